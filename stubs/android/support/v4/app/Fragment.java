/**
 * Stand-in for support-v4's Fragment (not on the class path; ARouter 1.5.2 is not jetified): ARouter only tests
 * `instanceof android.support.v4.app.Fragment` on route targets, which no androidx class is.
 */
package android.support.v4.app;

public class Fragment {
}
