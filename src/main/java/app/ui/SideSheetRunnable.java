/*
 * Runs a deferred int update chosen by kind: kind 0 passes value to the Constant target's
 * setValue, and any other kind sets value as the state of a SideSheetBehavior target.
 */
package app.ui;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetRunnable implements Runnable
{
	public final Object			target;
	public final int			value, kind;


	public SideSheetRunnable(int num, int kind, Object o)
	{
		this.kind = kind;
		this.target = o;
		this.value = num;
	}


	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
			{
				((Constant)this.target).setValue(this.value);
				break;
			}

			default:
			{
				final SideSheetBehavior behavior = (SideSheetBehavior)this.target;

				{
					behavior.setState(this.value);
				}
				break;
			}
		}
	}
}
