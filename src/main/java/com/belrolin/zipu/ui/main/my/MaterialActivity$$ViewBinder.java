/*
 * Binds the views of MaterialActivity by id and routes clicks on seven of them to its
 * onViewClicked method, using the Butter Knife internal API. bind looks up every required view,
 * casts it into the matching field of the activity and, for each clickable view, records it in an
 * InnerUnbinder and attaches a debouncing click listener. The InnerUnbinder returned by bind is
 * the only handle for undoing this: its unbind nulls every field and removes every listener it
 * set. It can run only once per bind.
 */
package com.belrolin.zipu.ui.main.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class MaterialActivity$$ViewBinder<T extends MaterialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the source; the quoted text names the
    // field in that error. castView then checks that the view fits the field's declared type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'myImage'");
    target.myImage = finder.castView(view, R.id.search_iv, "field 'myImage'");
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
    view = finder.findRequiredView(source, R.id.my_head, "field 'myHead'");
    target.myHead = finder.castView(view, R.id.my_head, "field 'myHead'");
    view = finder.findRequiredView(source, R.id.my_right, "field 'myRight'");
    target.myRight = finder.castView(view, R.id.my_right, "field 'myRight'");
    view = finder.findRequiredView(source, R.id.my_member, "field 'myMember'");
    target.myMember = finder.castView(view, R.id.my_member, "field 'myMember'");
    view = finder.findRequiredView(source, R.id.material_name, "field 'materialName'");
    target.materialName = finder.castView(view, R.id.material_name, "field 'materialName'");
    // The description names both the field and the handler method because this one view backs
    // both.
    view = finder.findRequiredView(source, R.id.my_authentication, "field 'myAuthentication' and method 'onViewClicked'");
    target.myAuthentication = finder.castView(view, R.id.my_authentication, "field 'myAuthentication'");
    // Keeping the exact view lets unbind remove this listener later, after the activity's field
    // has already been nulled.
    unbinder.myAuthenticationView = view;
    // The listener holds the final target and forwards the clicked view to onViewClicked, which
    // tells the views apart by id. DebouncingOnClickListener drops rapid repeated clicks, so a
    // double tap does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.my_name, "field 'myName' and method 'onViewClicked'");
    target.myName = finder.castView(view, R.id.my_name, "field 'myName'");
    unbinder.myNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.industry_text, "field 'industryText'");
    target.industryText = finder.castView(view, R.id.industry_text, "field 'industryText'");
    view = finder.findRequiredView(source, R.id.industry, "field 'industry' and method 'onViewClicked'");
    target.industry = finder.castView(view, R.id.industry, "field 'industry'");
    unbinder.industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unit_text, "field 'unitText'");
    target.unitText = finder.castView(view, R.id.unit_text, "field 'unitText'");
    view = finder.findRequiredView(source, R.id.my_unit, "field 'myUnit' and method 'onViewClicked'");
    target.myUnit = finder.castView(view, R.id.my_unit, "field 'myUnit'");
    unbinder.myUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.post_text, "field 'postText'");
    target.postText = finder.castView(view, R.id.post_text, "field 'postText'");
    view = finder.findRequiredView(source, R.id.post, "field 'post' and method 'onViewClicked'");
    target.post = finder.castView(view, R.id.post, "field 'post'");
    unbinder.postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_textinterest, "field 'myTextinterest' and method 'onViewClicked'");
    target.myTextinterest = finder.castView(view, R.id.my_textinterest, "field 'myTextinterest'");
    unbinder.myTextinterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag list is bound as a plain field only; its item clicks are wired by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.labe, "field 'labe'");
    target.labe = finder.castView(view, R.id.labe, "field 'labe'");
    // The caller must keep this unbinder and call unbind when the views go away. Otherwise the
    // listeners keep referring to the activity.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass of this binder can return its own InnerUnbinder that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus the seven clickable views. unbind can then clear their listeners
   * even though the activity's own fields are nulled along the way.
   */
  protected static class InnerUnbinder<T extends MaterialActivity> implements Unbinder {
    private T target;

    View myAuthenticationView;

    View phoneView;

    View myNameView;

    View industryView;

    View myUnitView;

    View postView;

    View myTextinterestView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null once cleared, so a second unbind call fails loudly instead of
      // running on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // This runs only after every field and listener has been cleared, so a failure inside
      // unbind(target) leaves target set.
      target = null;
    }

    /**
     * Each listener is removed through the stored view, next to nulling the matching activity
     * field, so no view keeps a callback into the activity after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.myImage = null;
      target.headImage = null;
      target.myHead = null;
      target.myRight = null;
      target.myMember = null;
      target.materialName = null;
      myAuthenticationView.setOnClickListener(null);
      target.myAuthentication = null;
      target.phoneText = null;
      phoneView.setOnClickListener(null);
      target.phone = null;
      target.nameText = null;
      myNameView.setOnClickListener(null);
      target.myName = null;
      target.industryText = null;
      industryView.setOnClickListener(null);
      target.industry = null;
      target.unitText = null;
      myUnitView.setOnClickListener(null);
      target.myUnit = null;
      target.postText = null;
      postView.setOnClickListener(null);
      target.post = null;
      myTextinterestView.setOnClickListener(null);
      target.myTextinterest = null;
      target.labe = null;
    }
  }
}
