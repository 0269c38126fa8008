/*
 * Contract for a pull-to-refresh header: it receives state changes, movement and the last refresh
 * time, and it reports its height.
 */
package refresh.callback;

public interface HeaderCallback {

    void onStateNormal();

    void onStateReady();

    void onStateRefreshing();

    void onStateFinish(boolean b);

    void onHeaderMove(double v, int i, int i1);

    void setRefreshTime(long l);

    void show();

    void hide();

    int getHeaderHeight();
}
