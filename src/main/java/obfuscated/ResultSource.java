package obfuscated;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' TaskCompletionSource, under the name the library copies use.
 */
public class ResultSource<T> extends TaskCompletionSource<T> {
}
