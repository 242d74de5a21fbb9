/*
 * Connects the edit-usage-frequency screen's fields to views in its layout and routes its taps to
 * one handler. bind looks up each view by id, stores it in the matching field of the target
 * activity, and for 21 of the views also keeps the view in the returned InnerUnbinder and attaches
 * a click listener that calls target.onViewClicked. Calling unbind on that InnerUnbinder reverses
 * this: it clears each stored view's listener and sets every bound field of the activity back to
 * null. The unbinder is single use, because a second unbind call throws. The activity therefore
 * owns the unbinder between the two calls.
 */
package com.belrolin.zipu.ui.main.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Binder for the activity declared beside it. The generic bound lets a subclass of that activity
 * reuse this binder, because every assignment only touches fields declared on UFgetDetailActivity.
 * Each bound field must be non-private, since the binder writes to it directly from the same
 * package.
 */
public class UFgetDetailActivity$$ViewBinder<T extends UFgetDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each click-bound view can be recorded on it as soon as it
    // is found. This lets unbind later detach exactly those listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable reused for every lookup. Each value is copied into a target field, and
    // sometimes into the unbinder, before the variable is overwritten.
    View view;
    // findRequiredView fails with an exception instead of returning null when the id is absent.
    // The quoted description names the field so that the error points at the binding that failed.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView converts the found View to the declared field type, for example ImageView here. A
    // layout element of a different type makes the bind fail at this step instead of at a later
    // use.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.Tv_one, "field 'TvOne'");
    target.TvOne = finder.castView(view, R.id.Tv_one, "field 'TvOne'");
    // The description names both the field and the click method, because this id is bound twice:
    // once as a field and once as a source of taps.
    view = finder.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onViewClicked'");
    target.imageOne = finder.castView(view, R.id.image_one, "field 'imageOne'");
    // Kept so that InnerUnbinder.unbind can reach this view to remove its listener, even after the
    // activity's own field has been nulled.
    unbinder.imageOneView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    // A quick double tap therefore opens only one hint dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 21 click-bound views call the same method. The activity tells them apart by the id
        // of the view passed in, p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.Tvtwo, "field 'Tvtwo'");
    target.Tvtwo = finder.castView(view, R.id.Tvtwo, "field 'Tvtwo'");
    view = finder.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onViewClicked'");
    target.imageTwo = finder.castView(view, R.id.image_two, "field 'imageTwo'");
    unbinder.imageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.systemno, "field 'systemno'");
    target.systemno = finder.castView(view, R.id.systemno, "field 'systemno'");
    view = finder.findRequiredView(source, R.id.Tvthree, "field 'Tvthree'");
    target.Tvthree = finder.castView(view, R.id.Tvthree, "field 'Tvthree'");
    view = finder.findRequiredView(source, R.id.image_three, "field 'imageThree' and method 'onViewClicked'");
    target.imageThree = finder.castView(view, R.id.image_three, "field 'imageThree'");
    unbinder.imageThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orgcode, "field 'orgcode'");
    target.orgcode = finder.castView(view, R.id.orgcode, "field 'orgcode'");
    view = finder.findRequiredView(source, R.id.zipcode, "field 'zipcode'");
    target.zipcode = finder.castView(view, R.id.zipcode, "field 'zipcode'");
    view = finder.findRequiredView(source, R.id.TVfour, "field 'TVfour'");
    target.TVfour = finder.castView(view, R.id.TVfour, "field 'TVfour'");
    view = finder.findRequiredView(source, R.id.image_four, "field 'imageFour' and method 'onViewClicked'");
    target.imageFour = finder.castView(view, R.id.image_four, "field 'imageFour'");
    unbinder.imageFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.unitaddress, "field 'unitaddress'");
    target.unitaddress = finder.castView(view, R.id.unitaddress, "field 'unitaddress'");
    view = finder.findRequiredView(source, R.id.contacts, "field 'contacts'");
    target.contacts = finder.castView(view, R.id.contacts, "field 'contacts'");
    view = finder.findRequiredView(source, R.id.Tvfive, "field 'Tvfive'");
    target.Tvfive = finder.castView(view, R.id.Tvfive, "field 'Tvfive'");
    view = finder.findRequiredView(source, R.id.image_five, "field 'imageFive' and method 'onViewClicked'");
    target.imageFive = finder.castView(view, R.id.image_five, "field 'imageFive'");
    unbinder.imageFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactsphone, "field 'contactsphone'");
    target.contactsphone = finder.castView(view, R.id.contactsphone, "field 'contactsphone'");
    view = finder.findRequiredView(source, R.id.fax, "field 'fax'");
    target.fax = finder.castView(view, R.id.fax, "field 'fax'");
    view = finder.findRequiredView(source, R.id.mobilephone, "field 'mobilephone'");
    target.mobilephone = finder.castView(view, R.id.mobilephone, "field 'mobilephone'");
    view = finder.findRequiredView(source, R.id.Tvsix, "field 'Tvsix'");
    target.Tvsix = finder.castView(view, R.id.Tvsix, "field 'Tvsix'");
    view = finder.findRequiredView(source, R.id.image_six, "field 'imageSix' and method 'onViewClicked'");
    target.imageSix = finder.castView(view, R.id.image_six, "field 'imageSix'");
    unbinder.imageSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.Tvseven, "field 'Tvseven'");
    target.Tvseven = finder.castView(view, R.id.Tvseven, "field 'Tvseven'");
    view = finder.findRequiredView(source, R.id.image_seven, "field 'imageSeven' and method 'onViewClicked'");
    target.imageSeven = finder.castView(view, R.id.image_seven, "field 'imageSeven'");
    unbinder.imageSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioname, "field 'radioname'");
    target.radioname = finder.castView(view, R.id.radioname, "field 'radioname'");
    view = finder.findRequiredView(source, R.id.Tveight, "field 'Tveight'");
    target.Tveight = finder.castView(view, R.id.Tveight, "field 'Tveight'");
    view = finder.findRequiredView(source, R.id.image_eight, "field 'imageEight' and method 'onViewClicked'");
    target.imageEight = finder.castView(view, R.id.image_eight, "field 'imageEight'");
    unbinder.imageEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id ends in an underscore, while the field it fills does not. Renaming either one
    // means editing both this lookup and the field's annotation.
    view = finder.findRequiredView(source, R.id.satellitename_, "field 'satellitename'");
    target.satellitename = finder.castView(view, R.id.satellitename_, "field 'satellitename'");
    view = finder.findRequiredView(source, R.id.Tvnine, "field 'Tvnine'");
    target.Tvnine = finder.castView(view, R.id.Tvnine, "field 'Tvnine'");
    view = finder.findRequiredView(source, R.id.image_nine, "field 'imageNine' and method 'onViewClicked'");
    target.imageNine = finder.castView(view, R.id.image_nine, "field 'imageNine'");
    unbinder.imageNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.channelspacing_, "field 'channelspacing'");
    target.channelspacing = finder.castView(view, R.id.channelspacing_, "field 'channelspacing'");
    view = finder.findRequiredView(source, R.id.Tvten, "field 'Tvten'");
    target.Tvten = finder.castView(view, R.id.Tvten, "field 'Tvten'");
    view = finder.findRequiredView(source, R.id.image_ten, "field 'imageTen' and method 'onViewClicked'");
    target.imageTen = finder.castView(view, R.id.image_ten, "field 'imageTen'");
    unbinder.imageTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.systemtype, "field 'systemtype'");
    target.systemtype = finder.castView(view, R.id.systemtype, "field 'systemtype'");
    view = finder.findRequiredView(source, R.id.Tvtwelve, "field 'Tvtwelve'");
    target.Tvtwelve = finder.castView(view, R.id.Tvtwelve, "field 'Tvtwelve'");
    // Bound in field declaration order, not by the number in the name. Twelve, thirteen, fifteen
    // and fourteen come before eleven. Order only affects which missing id is reported first.
    view = finder.findRequiredView(source, R.id.image_twelve, "field 'imageTwelve' and method 'onViewClicked'");
    target.imageTwelve = finder.castView(view, R.id.image_twelve, "field 'imageTwelve'");
    unbinder.imageTwelveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.businessnature, "field 'businessnature'");
    target.businessnature = finder.castView(view, R.id.businessnature, "field 'businessnature'");
    view = finder.findRequiredView(source, R.id.Tvthirteen, "field 'Tvthirteen'");
    target.Tvthirteen = finder.castView(view, R.id.Tvthirteen, "field 'Tvthirteen'");
    view = finder.findRequiredView(source, R.id.image_thirteen, "field 'imageThirteen' and method 'onViewClicked'");
    target.imageThirteen = finder.castView(view, R.id.image_thirteen, "field 'imageThirteen'");
    unbinder.imageThirteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.technicalsystem, "field 'technicalsystem'");
    target.technicalsystem = finder.castView(view, R.id.technicalsystem, "field 'technicalsystem'");
    view = finder.findRequiredView(source, R.id.Tvfifteen, "field 'Tvfifteen'");
    target.Tvfifteen = finder.castView(view, R.id.Tvfifteen, "field 'Tvfifteen'");
    view = finder.findRequiredView(source, R.id.image_fifteen, "field 'imageFifteen' and method 'onViewClicked'");
    target.imageFifteen = finder.castView(view, R.id.image_fifteen, "field 'imageFifteen'");
    unbinder.imageFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scopeuse, "field 'scopeuse'");
    target.scopeuse = finder.castView(view, R.id.scopeuse, "field 'scopeuse'");
    view = finder.findRequiredView(source, R.id.Tvfourteen, "field 'Tvfourteen'");
    target.Tvfourteen = finder.castView(view, R.id.Tvfourteen, "field 'Tvfourteen'");
    view = finder.findRequiredView(source, R.id.image_fourteen, "field 'imageFourteen' and method 'onViewClicked'");
    target.imageFourteen = finder.castView(view, R.id.image_fourteen, "field 'imageFourteen'");
    unbinder.imageFourteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.networkuse, "field 'networkuse'");
    target.networkuse = finder.castView(view, R.id.networkuse, "field 'networkuse'");
    view = finder.findRequiredView(source, R.id.Tveleven, "field 'Tveleven'");
    target.Tveleven = finder.castView(view, R.id.Tveleven, "field 'Tveleven'");
    view = finder.findRequiredView(source, R.id.image_eleven, "field 'imageEleven' and method 'onViewClicked'");
    target.imageEleven = finder.castView(view, R.id.image_eleven, "field 'imageEleven'");
    unbinder.imageElevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.longitude, "field 'longitude'");
    target.longitude = finder.castView(view, R.id.longitude, "field 'longitude'");
    view = finder.findRequiredView(source, R.id.Tvsixteen, "field 'Tvsixteen'");
    target.Tvsixteen = finder.castView(view, R.id.Tvsixteen, "field 'Tvsixteen'");
    view = finder.findRequiredView(source, R.id.image_sixteen, "field 'imageSixteen' and method 'onViewClicked'");
    target.imageSixteen = finder.castView(view, R.id.image_sixteen, "field 'imageSixteen'");
    unbinder.imageSixteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text field also takes taps. onViewClicked clears it and opens a date picker, so the
    // date is chosen rather than typed.
    view = finder.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    target.starttime = finder.castView(view, R.id.starttime, "field 'starttime'");
    unbinder.starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same arrangement as starttime. The handler sets a different flag so that the picked date
    // lands in this field.
    view = finder.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
    target.endtime = finder.castView(view, R.id.endtime, "field 'endtime'");
    unbinder.endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.word, "field 'word'");
    target.word = finder.castView(view, R.id.word, "field 'word'");
    view = finder.findRequiredView(source, R.id.payunitname, "field 'payunitname'");
    target.payunitname = finder.castView(view, R.id.payunitname, "field 'payunitname'");
    view = finder.findRequiredView(source, R.id.payunitcode, "field 'payunitcode'");
    target.payunitcode = finder.castView(view, R.id.payunitcode, "field 'payunitcode'");
    view = finder.findRequiredView(source, R.id.payunitzipcode, "field 'payunitzipcode'");
    target.payunitzipcode = finder.castView(view, R.id.payunitzipcode, "field 'payunitzipcode'");
    view = finder.findRequiredView(source, R.id.payunitaddress, "field 'payunitaddress'");
    target.payunitaddress = finder.castView(view, R.id.payunitaddress, "field 'payunitaddress'");
    view = finder.findRequiredView(source, R.id.payunitcontacts, "field 'payunitcontacts'");
    target.payunitcontacts = finder.castView(view, R.id.payunitcontacts, "field 'payunitcontacts'");
    view = finder.findRequiredView(source, R.id.payunitphone, "field 'payunitphone'");
    target.payunitphone = finder.castView(view, R.id.payunitphone, "field 'payunitphone'");
    view = finder.findRequiredView(source, R.id.payunitfax, "field 'payunitfax'");
    target.payunitfax = finder.castView(view, R.id.payunitfax, "field 'payunitfax'");
    view = finder.findRequiredView(source, R.id.payunitmobilephone, "field 'payunitmobilephone'");
    target.payunitmobilephone = finder.castView(view, R.id.payunitmobilephone, "field 'payunitmobilephone'");
    view = finder.findRequiredView(source, R.id.payunitemail, "field 'payunitemail'");
    target.payunitemail = finder.castView(view, R.id.payunitemail, "field 'payunitemail'");
    view = finder.findRequiredView(source, R.id.bankname, "field 'bankname'");
    target.bankname = finder.castView(view, R.id.bankname, "field 'bankname'");
    view = finder.findRequiredView(source, R.id.bankloginname, "field 'bankloginname'");
    target.bankloginname = finder.castView(view, R.id.bankloginname, "field 'bankloginname'");
    view = finder.findRequiredView(source, R.id.bankaccount, "field 'bankaccount'");
    target.bankaccount = finder.castView(view, R.id.bankaccount, "field 'bankaccount'");
    // Submit button. Its tap goes through the same onViewClicked switch, which validates the form
    // and sends the update.
    view = finder.findRequiredView(source, R.id.next_stup_btn, "field 'nextStupBtn' and method 'onViewClicked'");
    target.nextStupBtn = finder.castView(view, R.id.next_stup_btn, "field 'nextStupBtn'");
    unbinder.nextStupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only. The activity attaches its own click listener to this switch, so
    // nothing here needs to clear that listener on unbind.
    view = finder.findRequiredView(source, R.id.switc, "field 'switc'");
    target.switc = finder.castView(view, R.id.switc, "field 'switc'");
    // The unbinder field name starts in lower case, while the activity field keeps the capitalised
    // name. Both refer to the same view.
    view = finder.findRequiredView(source, R.id.Add1, "field 'Add1' and method 'onViewClicked'");
    target.Add1 = finder.castView(view, R.id.Add1, "field 'Add1'");
    unbinder.add1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LV1, "field 'LV1'");
    target.LV1 = finder.castView(view, R.id.LV1, "field 'LV1'");
    view = finder.findRequiredView(source, R.id.Add2, "field 'Add2' and method 'onViewClicked'");
    target.Add2 = finder.castView(view, R.id.Add2, "field 'Add2'");
    unbinder.add2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LV2, "field 'LV2'");
    target.LV2 = finder.castView(view, R.id.LV2, "field 'LV2'");
    // The container whose visibility the activity toggles from the switc state. No listener is
    // attached here.
    view = finder.findRequiredView(source, R.id.collectio_Linear, "field 'collectio_Linear'");
    target.collectio_Linear = finder.castView(view, R.id.collectio_Linear, "field 'collectio_Linear'");
    // Returned to the caller, which must keep it to release these views later. The views stay
    // referenced by the activity until unbind is called.
    return unbinder;
  }

  /**
   * Hook for making the unbinder. A subclass binder can override it to return a subclass of
   * InnerUnbinder that clears more fields, and bind still records its views on the returned
   * object.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the 21 click-bound views until release. The target field doubles as the
   * "still bound" flag, because unbind sets it to null once it has run.
   */
  protected static class InnerUnbinder<T extends UFgetDetailActivity> implements Unbinder {
    /**
     * Null means the bindings have already been cleared. unbind checks it before touching any
     * field.
     */
    private T target;

    /**
     * Click-bound views are held here as well as in the activity's fields, so their listeners can
     * be cleared without going through the activity.
     */
    View imageOneView;

    View imageTwoView;

    View imageThreeView;

    View imageFourView;

    View imageFiveView;

    View imageSixView;

    View imageSevenView;

    View imageEightView;

    View imageNineView;

    View imageTenView;

    View imageTwelveView;

    View imageThirteenView;

    View imageFifteenView;

    View imageFourteenView;

    View imageElevenView;

    View imageSixteenView;

    View starttimeView;

    View endtimeView;

    View nextStupBtnView;

    View add1View;

    View add2View;

    /**
     * Stores the target only. bind fills the view references afterwards, one by one, as each view
     * is found.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Done only after the fields are cleared. If unbind(target) throws partway, the target is
      // kept, so a later call would try again rather than report that the bindings are already
      // cleared.
      target = null;
    }

    /**
     * Overridable step that does the clearing. It nulls every field that bind assigned and, for
     * click-bound views, removes the listener so the view no longer holds a reference back to the
     * activity. Every view reference here must have been set by bind, or this method fails on
     * null.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.TvOne = null;
      // The listener is removed through the unbinder's own reference. The activity field on the
      // next line is nulled separately, so the order of these two lines does not matter.
      imageOneView.setOnClickListener(null);
      target.imageOne = null;
      target.name = null;
      target.Tvtwo = null;
      imageTwoView.setOnClickListener(null);
      target.imageTwo = null;
      target.systemno = null;
      target.Tvthree = null;
      imageThreeView.setOnClickListener(null);
      target.imageThree = null;
      target.orgcode = null;
      target.zipcode = null;
      target.TVfour = null;
      imageFourView.setOnClickListener(null);
      target.imageFour = null;
      target.unitaddress = null;
      target.contacts = null;
      target.Tvfive = null;
      imageFiveView.setOnClickListener(null);
      target.imageFive = null;
      target.contactsphone = null;
      target.fax = null;
      target.mobilephone = null;
      target.Tvsix = null;
      imageSixView.setOnClickListener(null);
      target.imageSix = null;
      target.email = null;
      target.Tvseven = null;
      imageSevenView.setOnClickListener(null);
      target.imageSeven = null;
      target.radioname = null;
      target.Tveight = null;
      imageEightView.setOnClickListener(null);
      target.imageEight = null;
      target.satellitename = null;
      target.Tvnine = null;
      imageNineView.setOnClickListener(null);
      target.imageNine = null;
      target.channelspacing = null;
      target.Tvten = null;
      imageTenView.setOnClickListener(null);
      target.imageTen = null;
      target.systemtype = null;
      target.Tvtwelve = null;
      imageTwelveView.setOnClickListener(null);
      target.imageTwelve = null;
      target.businessnature = null;
      target.Tvthirteen = null;
      imageThirteenView.setOnClickListener(null);
      target.imageThirteen = null;
      target.technicalsystem = null;
      target.Tvfifteen = null;
      imageFifteenView.setOnClickListener(null);
      target.imageFifteen = null;
      target.scopeuse = null;
      target.Tvfourteen = null;
      imageFourteenView.setOnClickListener(null);
      target.imageFourteen = null;
      target.networkuse = null;
      target.Tveleven = null;
      imageElevenView.setOnClickListener(null);
      target.imageEleven = null;
      target.longitude = null;
      target.Tvsixteen = null;
      imageSixteenView.setOnClickListener(null);
      target.imageSixteen = null;
      // The date fields are cleared like the image views, because bind gave them listeners too.
      starttimeView.setOnClickListener(null);
      target.starttime = null;
      endtimeView.setOnClickListener(null);
      target.endtime = null;
      target.word = null;
      target.payunitname = null;
      target.payunitcode = null;
      target.payunitzipcode = null;
      target.payunitaddress = null;
      target.payunitcontacts = null;
      target.payunitphone = null;
      target.payunitfax = null;
      target.payunitmobilephone = null;
      target.payunitemail = null;
      target.bankname = null;
      target.bankloginname = null;
      target.bankaccount = null;
      // Detaches the submit handler, so a tap during teardown no longer reaches onViewClicked.
      nextStupBtnView.setOnClickListener(null);
      target.nextStupBtn = null;
      target.switc = null;
      // The Add1 and Add2 listeners are released here. The list views beside them had no listener
      // from bind, so only their fields are nulled.
      add1View.setOnClickListener(null);
      target.Add1 = null;
      target.LV1 = null;
      add2View.setOnClickListener(null);
      target.Add2 = null;
      target.LV2 = null;
      // Last bound field. After this, the activity keeps no view reference from bind.
      target.collectio_Linear = null;
    }
  }
}
