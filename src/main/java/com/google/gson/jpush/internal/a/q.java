/*
 * Builds reflective JSON adapters for class types. For any non-primitive type it takes an object
 * constructor from the field a and a map from JSON names to bound fields, then wraps both in an s.
 * The map comes from walking the class and each superclass up to Object. It keeps each field the
 * excluder c allows in at least one direction, and names it through a c_2 annotation or through
 * the naming strategy b. A name claimed twice aborts adapter creation with an
 * IllegalArgumentException.
 */
package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.a.a_2;
import com.google.gson.jpush.al;
import com.google.gson.jpush.am;
import com.google.gson.jpush.annotations.c_2;
import com.google.gson.jpush.internal.ae;
import com.google.gson.jpush.internal.af;
import com.google.gson.jpush.internal.f;
import com.google.gson.jpush.j;
import com.google.gson.jpush.k;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class q implements am {

    /**
     * Package-visible because access$3000 reads it through its factory argument and hands it to
     * g.a.
     */
    final f a;
    private final j b;
    private final com.google.gson.jpush.internal.s c;

    public q(f constructorConstructor, j fieldNamingStrategy, com.google.gson.jpush.internal.s excluder) {
        this.a = constructorConstructor;
        this.b = fieldNamingStrategy;
        this.c = excluder;
    }

    // Uses the adapter named by the field's annotation if there is one, else the context's adapter for the type
    static al access$3000(q factory, k context, Field field, a_2 type) {
        com.google.gson.jpush.annotations.b_2 annotation = field.getAnnotation(com.google.gson.jpush.annotations.b_2.class);
        al adapter;
        if (annotation != null) {
            adapter = g.a(factory.a, context, type, annotation);
            if (adapter != null) {
                return adapter;
            }
        }
        adapter = context.a(type);
        return adapter;
    }

    /**
     * Returns the field's JSON names with the serialized one first: without a c_2 annotation, the
     * strategy's single name; with one, annotation.a() followed by every entry of annotation.b().
     * The caller serializes only under index 0 and deserializes under all of them.
     */
    private List<String> a(Field f) {
        j fieldNamingPolicy = b;
        c_2 annotation = f.getAnnotation(c_2.class);
        List<String> alternateNames = new LinkedList<String>();

        if (annotation == null) {
            alternateNames.add(fieldNamingPolicy.a(f));
        } else {
            alternateNames.add(annotation.a());
            for (String alternate : annotation.b()) {
                alternateNames.add(alternate);
            }
        }

        return alternateNames;
    }

    /**
     * Subclass fields enter the LinkedHashMap before superclass fields and keep that order, and an
     * interface gets an empty map. Example: if B extends A and both declare a field named id, B's
     * id goes in first, A's id then replaces it, put returns the old entry and the exception
     * fires.
     */
    private Map<String, t> a(k context, a_2<?> type, Class<?> raw) {
        Map<String, t> result = new LinkedHashMap<String, t>();
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.b();
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = a(field, true);
                boolean deserialize = a(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                field.setAccessible(true);
                // Computed from the current type token, which the bottom of the outer loop
                // replaces for each superclass.
                Type fieldType = com.google.gson.jpush.internal.b_2.a(type.b(), raw, field.getGenericType());
                List<String> fieldNames = a(field);
                t previous = null;
                int size = fieldNames.size();
                for (int i = 0; i < size; ++i) {
                    String name = fieldNames.get(i);
                    if (i != 0) {
                        serialize = false;        // Only serialize the default name.
                    }
                    a_2<?> fieldTypeToken = a_2.a(fieldType);
                    boolean isPrimitive = af.a((Type) fieldTypeToken.a());
                    t replaced = result.put(name, new r(this, name, serialize, deserialize, context, field, fieldTypeToken, isPrimitive));
                    previous = previous == null ? replaced : previous;
                }
                // previous holds the first entry this field displaced, so any clash throws,
                // including an alternate name that repeats another name of the same field; the map
                // already holds the new entries when it does.
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType + z + previous.g);
                }
            }
            // Moves one level up, building the next type from the current type and the generic
            // superclass, so the next round's b_2.a calls see the superclass as seen from the
            // subclass.
            type = a_2.a(com.google.gson.jpush.internal.b_2.a(type.b(), raw, raw.getGenericSuperclass()));
            raw = type.a();
        }
        return result;
    }

    // True when the excluder keeps the field for the given direction
    private boolean a(Field f, boolean serialize) {
        com.google.gson.jpush.internal.s excluder = this.c;
        // A field is kept only when neither the check on its declared class nor the check on the
        // field itself returns true.
        return !excluder.a(f.getType(), serialize) && !excluder.a(f, serialize);
    }

    /**
     * The field map is built eagerly here, so duplicate names surface when the adapter is
     * requested, not when data is read.
     */
    @Override public <T> al<T> a(k context, a_2<T> type) {
        Class<? super T> raw = type.a();

        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ae<T> constructor = a.a(type);
        return new s<T>(constructor, a(context, type, raw));
    }

    /**
     * Message text placed between the declared type and the clashing entry's g value in the
     * duplicate-name exception.
     */
    private static final String z;

    static {
        char[] array = "".toCharArray();
        int length = array.length;
        int i = 0;
        if (length <= 1 || length > i) {
            do {
                int pos = i;
                char[] chars = array;
                while (true) {
                    char ch = chars[i];
                    int m = pos % 5;
                    int key;
                    if (m != 0) {
                        if (m != 1) {
                            if (m != 2) {
                                if (m != 3) {
                                    key = 25;
                                } else {
                                    key = 51;
                                }
                            } else {
                                key = 111;
                            }
                        } else {
                            key = 125;
                        }
                    } else {
                        key = 56;
                    }
                    chars[i] = (char) (key ^ ch);
                    i = pos + 1;
                    if (length != 0) {
                        break;
                    }
                    chars = array;
                    pos = i;
                    i = length;
                }
            } while (length > i);
        }
        z = new String(array).intern();
    }
}
