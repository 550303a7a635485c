/*
 * Adapts an InsetsApplier to View.OnApplyWindowInsetsListener, wrapping each platform WindowInsets
 * before handing it on and unwrapping the result. Below API 30 it also calls InsetsHelper.apply
 * with its own view and remembers the last wrapped insets.
 */
package compat.view;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener
  implements View.OnApplyWindowInsetsListener
{
  public final View view;
  public final InsetsApplier listener;
  public WindowInsetsWrapper lastInsets;
  
  public WindowInsetsListener(View view, InsetsApplier listener)
  {
    this.view = view;
    this.listener = listener;
    lastInsets = null;
  }
  
  public final WindowInsets onApplyWindowInsets(View target, WindowInsets insets)
  {
    WindowInsetsWrapper wrapped = WindowInsetsWrapper.wrap(target, insets);
    int i = Build.VERSION.SDK_INT;
    if (i < 30)
    {
      InsetsHelper.apply(insets, view);
      // Below API 30, insets equal to the last ones skip both the lastInsets update and the
      // ViewPostHelper.refresh call.
      if (wrapped.equals(lastInsets)) {
        return listener.applyInsets(target, wrapped).unwrap();
      }
    }
    lastInsets = wrapped;
    WindowInsetsWrapper applied = listener.applyInsets(target, wrapped);
    // From API 30 the refresh step is skipped.
    if (i >= 30) {
      return applied.unwrap();
    }
    WeakHashMap views = ViewRegistry.views;
    ViewPostHelper.refresh(target);
    return applied.unwrap();
  }
}
