/*
 * Holds the display data for one settings row: a title, a subtitle, and checked, enabled and
 * visible flags, all public and mutable.
 */
package com.elvarex.fast.power.battery.charging.a;

public class SettingItem {
    public String title;
    public String subtitle;
    public boolean checked;
    public boolean enabled;
    public boolean visible;

    /**
     * Leaves both strings null and all flags false.
     */
    public SettingItem() {
    }


    public SettingItem(String title, String subtitle, boolean checked, boolean enabled, boolean visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.visible = visible;
    }

}
