// Stands in for the app maker's com.stark.camera.kit.height.ObservatoryItem (not served): one observatory row,
// a name and an icon drawable id.
package com.stark.camera.kit.height;

public class ObservatoryItem {
    public CharSequence name;
    public int icon;

    public ObservatoryItem(CharSequence name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
