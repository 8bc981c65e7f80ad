// Stand-in for appcompat's action-menu-view item-click listener type.
package androidx.appcompat.widget;

public interface r_2 {
}
