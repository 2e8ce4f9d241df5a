// Stand-in for CameraX's listenable future as the binding code names it: a Guava ListenableFuture.
package app.listenable;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableResult extends ListenableFuture<Object> {
}
