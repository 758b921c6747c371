package com.daldevia.minikey.pullrefresh;

/**
 * Passes an overscroll of a refreshable view on to its PullToRefreshBase, which shows it as a short
 * bounce of the header or footer.
 */
final class OverscrollHelper {

    private OverscrollHelper() {
    }

    /**
     * Called from the refreshable view's overScrollBy with its arguments. Only a fling (not a touch,
     * which the layout pulls itself) that runs past the start or past the scroll range counts.
     */
    static void overScrollBy(PullToRefreshBase<?> view, int deltaX, int scrollX, int deltaY, int scrollY,
                             int scrollRange, boolean isTouchEvent) {
        if (isTouchEvent) {
            return;
        }
        // Only the vertical arguments count. Example: scrollY 0 and deltaY -30 give -30, past the
        // start; with scrollRange 500, a newScrollY of 540 is 40 past the end.
        int newScrollY = scrollY + deltaY;
        if (newScrollY < 0) {
            view.showOverscroll(newScrollY);
        } else if (newScrollY > scrollRange) {
            view.showOverscroll(newScrollY - scrollRange);
        }
    }
}
