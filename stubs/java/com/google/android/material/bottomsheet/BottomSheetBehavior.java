// Stand-in for Material's bottom-sheet behavior: its drag helper (M) and state (L); B sets the state.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M;
    public int L;

    public void B(int state) {
        L = state;
    }
}
