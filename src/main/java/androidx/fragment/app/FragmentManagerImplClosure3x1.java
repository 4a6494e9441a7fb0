/*
 * Runnable that, when run, checks the fragment held as val$b by its FragmentManagerImpl$3. Only if
 * that fragment's b() is non-null does it pass null to a(View) and then call the manager's a with
 * the fragment, its i() value, 0, 0 and false.
 */
package androidx.fragment.app;

import android.view.View;

public class FragmentManagerImplClosure3x1 implements Runnable {
	public final FragmentManagerImpl$3 this$1;
	
	public FragmentManagerImplClosure3x1(FragmentManagerImpl$3 outer)
	{
		this$1 = outer;
	}
	
	@Override
	public void run()
	{
		if (this$1.val$b.b() != null) {
			this$1.val$b.a((View) null);
			FragmentManagerImpl$3 outer = this$1;
			FragmentManagerImpl manager = outer.this$0;
			Fragment fragment = outer.val$b;
			manager.a(fragment, fragment.i(), 0, 0, false);
		}

	}
}
