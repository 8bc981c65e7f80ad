// Stand-in for the ads SDK's client handle that its loader builder takes.
package android.support.v4.media;

public class b_2 {
}
