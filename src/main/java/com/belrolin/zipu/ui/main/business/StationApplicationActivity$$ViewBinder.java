/*
 * Connects each view in the station application layout to its field on the activity, and routes
 * taps on eleven of those views to the activity's single onViewClicked handler. bind looks up
 * every id through the Finder, casts the view to the field's type and stores it on the target. For
 * each clickable view it also keeps the view in the unbinder, so that its listener can be removed
 * later. The returned InnerUnbinder detaches those listeners and nulls the same fields, and it can
 * be used only once.
 */
package com.belrolin.zipu.ui.main.business;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * T is bounded by the activity, so a subclass of StationApplicationActivity can reuse these
 * bindings because it has the same fields and handler.
 */
public class StationApplicationActivity$$ViewBinder<T extends StationApplicationActivity> implements ViewBinder<T> {
  /**
   * source is what the Finder searches for views, and target receives them. Every lookup is
   * required, so a layout that lacks any of these ids, or that has a view of the wrong type, stops
   * binding with an exception naming the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through an overridable factory, so a subclass binder can return its own unbinder
    // that also clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text is used only in the error message if the view is missing. It records that
    // this id feeds both a field and the click handler.
    view = finder.findRequiredView(source, R.id.next_stup_btn, "field 'NextBtn' and method 'onViewClicked'");
    target.NextBtn = finder.castView(view, R.id.next_stup_btn, "field 'NextBtn'");
    // The view is kept separately from target.NextBtn so that unbind can still reach it to remove
    // the listener, whatever the activity later stores in the field.
    unbinder.nextStupBtnView = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // a quick double tap on the next button runs onViewClicked once rather than submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, and the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // backBtn gets no listener here. The activity attaches its own finish listener in initViews.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.Note_Tv, "field 'NoteTv'");
    target.NoteTv = finder.castView(view, R.id.Note_Tv, "field 'NoteTv'");
    // The first help icon. Each image_* view bound with a listener opens a help text in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onViewClicked'");
    target.imageOne = finder.castView(view, R.id.image_one, "field 'imageOne'");
    // Each clickable view gets its own unbinder field, and unbind must clear every one of them.
    unbinder.view2131756266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // minag and wan are radio buttons. The activity reads only minag.isChecked() and sends "0" or
    // "1".
    view = finder.findRequiredView(source, R.id.minag, "field 'minag'");
    target.minag = finder.castView(view, R.id.minag, "field 'minag'");
    view = finder.findRequiredView(source, R.id.wan, "field 'wan'");
    target.wan = finder.castView(view, R.id.wan, "field 'wan'");
    view = finder.findRequiredView(source, R.id.Sort_Tv, "field 'SortTv'");
    target.SortTv = finder.castView(view, R.id.Sort_Tv, "field 'SortTv'");
    // The same find, cast, store and listen sequence repeats for every help icon, from image_two
    // through image_eight.
    view = finder.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onViewClicked'");
    target.imageTwo = finder.castView(view, R.id.image_two, "field 'imageTwo'");
    unbinder.view2131756564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.TableNo_Tv, "field 'TableNoTv'");
    target.TableNoTv = finder.castView(view, R.id.TableNo_Tv, "field 'TableNoTv'");
    view = finder.findRequiredView(source, R.id.image_three, "field 'imageThree' and method 'onViewClicked'");
    target.imageThree = finder.castView(view, R.id.image_three, "field 'imageThree'");
    unbinder.view2131756476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.StatAdd_Tv, "field 'StatAddTv'");
    target.StatAddTv = finder.castView(view, R.id.StatAdd_Tv, "field 'StatAddTv'");
    view = finder.findRequiredView(source, R.id.image_four, "field 'imageFour' and method 'onViewClicked'");
    target.imageFour = finder.castView(view, R.id.image_four, "field 'imageFour'");
    unbinder.view2131756479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Operationlevel_Tv, "field 'OperationlevelTv'");
    target.OperationlevelTv = finder.castView(view, R.id.Operationlevel_Tv, "field 'OperationlevelTv'");
    view = finder.findRequiredView(source, R.id.image_five, "field 'imageFive' and method 'onViewClicked'");
    target.imageFive = finder.castView(view, R.id.image_five, "field 'imageFive'");
    unbinder.view2131756573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Opertionno, "field 'Opertionno'");
    target.Opertionno = finder.castView(view, R.id.Opertionno, "field 'Opertionno'");
    view = finder.findRequiredView(source, R.id.image_six, "field 'imageSix' and method 'onViewClicked'");
    target.imageSix = finder.castView(view, R.id.image_six, "field 'imageSix'");
    unbinder.view2131756576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Callsign_Tv, "field 'CallsignTv'");
    target.CallsignTv = finder.castView(view, R.id.Callsign_Tv, "field 'CallsignTv'");
    view = finder.findRequiredView(source, R.id.image_seven, "field 'imageSeven' and method 'onViewClicked'");
    target.imageSeven = finder.castView(view, R.id.image_seven, "field 'imageSeven'");
    unbinder.view2131756579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_eight, "field 'imageEight' and method 'onViewClicked'");
    target.imageEight = finder.castView(view, R.id.image_eight, "field 'imageEight'");
    unbinder.view2131756582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EdtName is one of the two fields the activity requires before it submits.
    view = finder.findRequiredView(source, R.id.Edt_name, "field 'EdtName'");
    target.EdtName = finder.castView(view, R.id.Edt_name, "field 'EdtName'");
    // EdtSex is cast to AppCompatSpinner because the activity's field has that type. A different
    // view type under this id would fail in castView.
    view = finder.findRequiredView(source, R.id.Edt_sex, "field 'EdtSex'");
    target.EdtSex = finder.castView(view, R.id.Edt_sex, "field 'EdtSex'");
    // EdtBirth is a TextView that takes clicks, and tapping it opens the date picker instead of
    // the keyboard.
    view = finder.findRequiredView(source, R.id.Edt_birth, "field 'EdtBirth' and method 'onViewClicked'");
    target.EdtBirth = finder.castView(view, R.id.Edt_birth, "field 'EdtBirth'");
    // This listener is removed in unbind before EdtBirth is nulled.
    unbinder.view2131756537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Edt_nation, "field 'EdtNation'");
    target.EdtNation = finder.castView(view, R.id.Edt_nation, "field 'EdtNation'");
    view = finder.findRequiredView(source, R.id.Edt_Education, "field 'EdtEducation'");
    target.EdtEducation = finder.castView(view, R.id.Edt_Education, "field 'EdtEducation'");
    view = finder.findRequiredView(source, R.id.Edt_cardID, "field 'EdtCardID'");
    target.EdtCardID = finder.castView(view, R.id.Edt_cardID, "field 'EdtCardID'");
    view = finder.findRequiredView(source, R.id.Edt_serviceunit, "field 'EdtServiceunit'");
    target.EdtServiceunit = finder.castView(view, R.id.Edt_serviceunit, "field 'EdtServiceunit'");
    view = finder.findRequiredView(source, R.id.Edt_serviceunitzipcode, "field 'EdtServiceunitzipcode'");
    target.EdtServiceunitzipcode = finder.castView(view, R.id.Edt_serviceunitzipcode, "field 'EdtServiceunitzipcode'");
    view = finder.findRequiredView(source, R.id.Edt_permanentaddress, "field 'EdtPermanentaddress'");
    target.EdtPermanentaddress = finder.castView(view, R.id.Edt_permanentaddress, "field 'EdtPermanentaddress'");
    view = finder.findRequiredView(source, R.id.Edt_permanentaddresszipcode, "field 'EdtPermanentaddresszipcode'");
    target.EdtPermanentaddresszipcode = finder.castView(view, R.id.Edt_permanentaddresszipcode, "field 'EdtPermanentaddresszipcode'");
    view = finder.findRequiredView(source, R.id.Edt_contactaddress, "field 'EdtContactaddress'");
    target.EdtContactaddress = finder.castView(view, R.id.Edt_contactaddress, "field 'EdtContactaddress'");
    view = finder.findRequiredView(source, R.id.Edt_contactaddresszipcode, "field 'EdtContactaddresszipcode'");
    target.EdtContactaddresszipcode = finder.castView(view, R.id.Edt_contactaddresszipcode, "field 'EdtContactaddresszipcode'");
    view = finder.findRequiredView(source, R.id.Edt_email, "field 'EdtEmail'");
    target.EdtEmail = finder.castView(view, R.id.Edt_email, "field 'EdtEmail'");
    view = finder.findRequiredView(source, R.id.Edt_clubname1, "field 'EdtClubname1'");
    target.EdtClubname1 = finder.castView(view, R.id.Edt_clubname1, "field 'EdtClubname1'");
    view = finder.findRequiredView(source, R.id.Edt_clubname2, "field 'EdtClubname2'");
    target.EdtClubname2 = finder.castView(view, R.id.Edt_clubname2, "field 'EdtClubname2'");
    // From clubname3 onward, the field names have no Edt prefix but are still EditText fields
    // bound the same way.
    view = finder.findRequiredView(source, R.id.clubname3, "field 'clubname3'");
    target.clubname3 = finder.castView(view, R.id.clubname3, "field 'clubname3'");
    view = finder.findRequiredView(source, R.id.competentunit1, "field 'competentunit1'");
    target.competentunit1 = finder.castView(view, R.id.competentunit1, "field 'competentunit1'");
    view = finder.findRequiredView(source, R.id.competentunit2, "field 'competentunit2'");
    target.competentunit2 = finder.castView(view, R.id.competentunit2, "field 'competentunit2'");
    view = finder.findRequiredView(source, R.id.competentunit3, "field 'competentunit3'");
    target.competentunit3 = finder.castView(view, R.id.competentunit3, "field 'competentunit3'");
    view = finder.findRequiredView(source, R.id.memberno1, "field 'memberno1'");
    target.memberno1 = finder.castView(view, R.id.memberno1, "field 'memberno1'");
    view = finder.findRequiredView(source, R.id.memberno2, "field 'memberno2'");
    target.memberno2 = finder.castView(view, R.id.memberno2, "field 'memberno2'");
    view = finder.findRequiredView(source, R.id.memberno3, "field 'memberno3'");
    target.memberno3 = finder.castView(view, R.id.memberno3, "field 'memberno3'");
    view = finder.findRequiredView(source, R.id.unitphone, "field 'unitphone'");
    target.unitphone = finder.castView(view, R.id.unitphone, "field 'unitphone'");
    view = finder.findRequiredView(source, R.id.housephone, "field 'housephone'");
    target.housephone = finder.castView(view, R.id.housephone, "field 'housephone'");
    view = finder.findRequiredView(source, R.id.mobilephone, "field 'mobilephone'");
    target.mobilephone = finder.castView(view, R.id.mobilephone, "field 'mobilephone'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
    // stationtype gets no listener here. The activity makes it non-focusable and attaches its own
    // click listener that opens the type picker.
    view = finder.findRequiredView(source, R.id.stationtype, "field 'stationtype'");
    target.stationtype = finder.castView(view, R.id.stationtype, "field 'stationtype'");
    view = finder.findRequiredView(source, R.id.tableno, "field 'tableno'");
    target.tableno = finder.castView(view, R.id.tableno, "field 'tableno'");
    // Here the field name, stationaddd, differs from the id, stationadd. The description names the
    // field, so a binding error points at the Java field.
    view = finder.findRequiredView(source, R.id.stationadd, "field 'stationaddd'");
    target.stationaddd = finder.castView(view, R.id.stationadd, "field 'stationaddd'");
    view = finder.findRequiredView(source, R.id.operationlevel, "field 'operationlevel'");
    target.operationlevel = finder.castView(view, R.id.operationlevel, "field 'operationlevel'");
    view = finder.findRequiredView(source, R.id.opertionno, "field 'opertionno'");
    target.opertionno = finder.castView(view, R.id.opertionno, "field 'opertionno'");
    view = finder.findRequiredView(source, R.id.callsign, "field 'callsign'");
    target.callsign = finder.castView(view, R.id.callsign, "field 'callsign'");
    // The upload button is a TextView. Its click starts the file picker through onViewClicked.
    view = finder.findRequiredView(source, R.id.SA_Upload_btn, "field 'SAUploadbtn' and method 'onViewClicked'");
    target.SAUploadbtn = finder.castView(view, R.id.SA_Upload_btn, "field 'SAUploadbtn'");
    unbinder.view2131756583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list of attached files. The activity sets its layout manager and adapter after binding.
    view = finder.findRequiredView(source, R.id.recycle_file, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycle_file, "field 'recyclerView'");
    // collective and personage form the other radio pair. Only collective.isChecked() is read when
    // submitting.
    view = finder.findRequiredView(source, R.id.collective, "field 'collective'");
    target.collective = finder.castView(view, R.id.collective, "field 'collective'");
    view = finder.findRequiredView(source, R.id.personage, "field 'personage'");
    target.personage = finder.castView(view, R.id.personage, "field 'personage'");
    view = finder.findRequiredView(source, R.id.Acce_Tv, "field 'AcceTv'");
    target.AcceTv = finder.castView(view, R.id.Acce_Tv, "field 'AcceTv'");
    // The unbinder holds the target until unbind is called.
    return unbinder;
  }

  /**
   * This is the hook used by bind. Overriding it is the only way to change which unbinder is
   * returned.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the clickable views and the target so that bindings can be reversed once, for example
   * when the activity is torn down.
   */
  protected static class InnerUnbinder<T extends StationApplicationActivity> implements Unbinder {
    /**
     * Non-null means the bindings are still live. unbind sets it to null, and that is what makes a
     * second call fail.
     */
    private T target;

    /**
     * One field per view that received a click listener, eleven in all, each set in bind before
     * the listener is attached.
     */
    View nextStupBtnView;

    View view2131756266;

    View view2131756564;

    View view2131756476;

    View view2131756479;

    View view2131756573;

    View view2131756576;

    View view2131756579;

    View view2131756582;

    View view2131756537;

    View view2131756583;

    /**
     * Takes ownership of the target reference until unbind is called.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The public entry point is final, so the once-only check cannot be bypassed. Subclasses
     * override the protected unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is still set while unbind(T) runs, so an override can read the activity's
      // fields before they are cleared.
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed first, and then the matching field is
     * nulled. Plain views only have their field nulled.
     */
    protected void unbind(T target) {
      // Listeners are removed through the stored views, not through target fields, so this works
      // even if the activity has overwritten a field.
      nextStupBtnView.setOnClickListener(null);
      target.NextBtn = null;
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.rightText = null;
      target.NoteTv = null;
      view2131756266.setOnClickListener(null);
      target.imageOne = null;
      target.minag = null;
      target.wan = null;
      target.SortTv = null;
      view2131756564.setOnClickListener(null);
      target.imageTwo = null;
      target.TableNoTv = null;
      view2131756476.setOnClickListener(null);
      target.imageThree = null;
      target.StatAddTv = null;
      view2131756479.setOnClickListener(null);
      target.imageFour = null;
      target.OperationlevelTv = null;
      view2131756573.setOnClickListener(null);
      target.imageFive = null;
      target.Opertionno = null;
      view2131756576.setOnClickListener(null);
      target.imageSix = null;
      target.CallsignTv = null;
      view2131756579.setOnClickListener(null);
      target.imageSeven = null;
      view2131756582.setOnClickListener(null);
      target.imageEight = null;
      target.EdtName = null;
      target.EdtSex = null;
      // The birth field's listener is cleared like the icon listeners, because it was also bound
      // to onViewClicked.
      view2131756537.setOnClickListener(null);
      target.EdtBirth = null;
      target.EdtNation = null;
      target.EdtEducation = null;
      target.EdtCardID = null;
      target.EdtServiceunit = null;
      target.EdtServiceunitzipcode = null;
      target.EdtPermanentaddress = null;
      target.EdtPermanentaddresszipcode = null;
      target.EdtContactaddress = null;
      target.EdtContactaddresszipcode = null;
      target.EdtEmail = null;
      target.EdtClubname1 = null;
      target.EdtClubname2 = null;
      target.clubname3 = null;
      target.competentunit1 = null;
      target.competentunit2 = null;
      target.competentunit3 = null;
      target.memberno1 = null;
      target.memberno2 = null;
      target.memberno3 = null;
      target.unitphone = null;
      target.housephone = null;
      target.mobilephone = null;
      target.other = null;
      target.stationtype = null;
      target.tableno = null;
      target.stationaddd = null;
      target.operationlevel = null;
      target.opertionno = null;
      target.callsign = null;
      // Last stored view, the upload button. Its listener is removed before SAUploadbtn is nulled.
      view2131756583.setOnClickListener(null);
      target.SAUploadbtn = null;
      // The RecyclerView's adapter is not detached here. Only the reference is dropped.
      target.recyclerView = null;
      target.collective = null;
      target.personage = null;
      target.AcceTv = null;
    }
  }
}
