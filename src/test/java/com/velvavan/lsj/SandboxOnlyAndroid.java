package com.velvavan.lsj;

/**
 * The tests' system class loader: it refuses android.* classes, which only Robolectric's sandbox
 * may load (instrumented). rx looks up android.os.Build$VERSION through the system class loader,
 * and outside the sandbox that class fails on a native call; refused, rx takes it for plain Java.
 */
public class SandboxOnlyAndroid extends ClassLoader {
    public SandboxOnlyAndroid(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.")) throw new ClassNotFoundException(name);
        return super.loadClass(name, resolve);
    }
}
