// Test fixture: the marketing library's class, which f_2 case 2 looks for.
package com.facebook.marketing;

public class Marketing {
}
