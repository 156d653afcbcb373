// Stand-in for me.jessyan.autosize.unit.Subunits of the AndroidAutoSize library (not served by
// Maven Central). Written from its one caller, App.onCreate, which uses MM only.
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
