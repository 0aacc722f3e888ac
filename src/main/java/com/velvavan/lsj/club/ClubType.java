/*
 * Maps club type strings to enum constants and to icon drawables. Matching ignores case, and a
 * value that is unknown, empty or null falls back to OTHER.
 */
package com.velvavan.lsj.club;

import android.text.TextUtils;

import com.velvavan.lsj.R;

public enum ClubType {

    ALL("all"), ANCHOR("anchor"), COLLEGE("college"), OTHER("other");

    private String value;

    ClubType(String val) {
        this.value = val;
    }

    public String getValue() { return value; }

    public static int getIconRes(String value, boolean reverseColor) {
        ClubType ct = fromValue(value);
        int res;
        // ALL has no case of its own and falls to default, so "all" gets the other icon.
        switch (ct) {
            case ANCHOR:
                // reverseColor chooses the grey variant of each icon.
                res = reverseColor ? R.drawable.ic_club_type_anchor_grey : R.drawable.ic_club_type_anchor;
                break;
            case COLLEGE:
                res = reverseColor ? R.drawable.ic_club_type_college_grey : R.drawable.ic_club_type_college;
                break;
            case OTHER:
            default:
                res = reverseColor ? R.drawable.ic_club_type_other_grey : R.drawable.ic_club_type_other;
                break;
        }

        return res;
    }

    public static ClubType fromValue(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both reach the OTHER return below.
        if (!TextUtils.isEmpty(value)) {
            for (ClubType c : values()) {
                // For example, "College" matches COLLEGE, while "club" matches nothing and yields
                // OTHER.
                if (value.equalsIgnoreCase(c.value))
                    return c;
            }
            return ClubType.OTHER;
        }

        return ClubType.OTHER;
    }


}
