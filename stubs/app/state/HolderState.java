// Stand-in for the map's web-view holder: the WebView the map loads into and the overlay shows.
package app.state;

import android.webkit.WebView;

public final class HolderState {
    private final WebView view;

    public HolderState(WebView view) {
        this.view = view;
    }

    public WebView getView() {
        return view;
    }
}
