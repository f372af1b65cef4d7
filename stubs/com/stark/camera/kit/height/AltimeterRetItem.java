// Stands in for the app maker's com.stark.camera.kit.height.AltimeterRetItem (not served): one altimeter result
// row, a name and its value text.
package com.stark.camera.kit.height;

public class AltimeterRetItem {
    public String name;
    public String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
