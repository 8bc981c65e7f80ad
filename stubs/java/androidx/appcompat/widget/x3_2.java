// Stand-in for appcompat's Toolbar menu-item-click listener type.
package androidx.appcompat.widget;

public interface x3_2 {
}
