// Stand-in for kotlinx-coroutines' main dispatcher holder: a is Dispatchers.Main.
package C3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
