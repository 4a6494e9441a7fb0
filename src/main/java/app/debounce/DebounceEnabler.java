/*
 * Singleton Runnable whose run sets the static DebouncingOnClickListener.enabled flag to true; the
 * shared INSTANCE means no new object per post.
 */
package app.debounce;

import butterknife.internal.DebouncingOnClickListener;

public final class DebounceEnabler
        implements Runnable {

    public static final DebounceEnabler INSTANCE = new DebounceEnabler();

    private DebounceEnabler() {
    }

    @Override
    public final void run() {
        DebouncingOnClickListener.enabled = true;
    }
}
