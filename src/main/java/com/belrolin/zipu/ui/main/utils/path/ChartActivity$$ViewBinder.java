/*
 * Wires the chart screen's views to its fields. bind looks each view up by id in the given source,
 * casts it to the field's widget type and stores it on the target. It also hooks the back button's
 * clicks to the target's onViewClicked. The returned InnerUnbinder holds the target and the back
 * button view, so a later unbind can detach the click listener and null every bound field.
 */
package com.belrolin.zipu.ui.main.utils.path;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartActivity$$ViewBinder<T extends ChartActivity>
  implements ViewBinder<T>
{
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A view missing from the layout makes findRequiredView fail at bind time, with the quoted
    // field and method names in its message, instead of leaving a null field behind.
    View view = (View)finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = ((ImageView)finder.castView(view, R.id.back_btn, "field 'backBtn'"));
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked();
      }
    });
    target.headNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'"), R.id.head_name_tv, "field 'headNameTv'"));
    target.textView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.value, "field 'textView'"), R.id.value, "field 'textView'"));
    target.textViewTwo = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.value_two, "field 'textViewTwo'"), R.id.value_two, "field 'textViewTwo'"));
    target.chartView = ((LineChartView)finder.castView((View)finder.findRequiredView(source, R.id.chart, "field 'chartView'"), R.id.chart, "field 'chartView'"));
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }
  
  protected static class InnerUnbinder<T extends ChartActivity>
    implements Unbinder
  {
    /**
     * Kept only so that unbind can remove the click listener that bind set on it.
     */
    View backBtnView;
    private T target;
    
    protected InnerUnbinder(T target)
    {
      this.target = target;
    }
    
    public final void unbind()
    {
      // Nulling target after the first unbind makes a second call throw here instead of clearing
      // the fields twice.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(this.target);
      this.target = null;
    }
    
    protected void unbind(T target)
    {
      this.backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.textView = null;
      target.textViewTwo = null;
      target.chartView = null;
    }
  }
}
