/*
 * Looks up every view of the add_qualifications_activity layout once and exposes each through a
 * typed final field, so callers need no lookups of their own. Callers start at an inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind on a root they
 * already have. bind looks up each id in turn under that root. At the first id that is not found
 * it stops and throws a NullPointerException naming that id's resource. Otherwise it passes all
 * views to the private constructor, and getRoot later returns the same root object.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * A view binding for the {@code add_qualifications_activity} layout.
 */
public final class AddQualificationsActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; it is only reachable through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here down is final and is assigned once in the constructor from a
   * lookup that bind has already checked for null, so none is null for the life of a binding.
   */
  @NonNull
  public final TextView addbt;

  @NonNull
  public final TextView addresstext;

  /**
   * Fields typed EditText require the view under that id to be an EditText or subclass, or bind
   * fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final EditText bankBankInput;

  @NonNull
  public final TextView bankBankName;

  @NonNull
  public final TextView bankBankOpentext;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final EditText bankOpenInput;

  @NonNull
  public final ImageView bankXkImgAdd;

  @NonNull
  public final TextView certificatesImg;

  @NonNull
  public final TextView certificatesNumber;

  @NonNull
  public final TextView certificatesType;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nametext;

  @NonNull
  public final TextView phonetext;

  @NonNull
  public final EditText qualificationsAddressInput;

  @NonNull
  public final EditText qualificationsBankInput;

  /**
   * Typed as RelativeLayout, so the view under this id must be a RelativeLayout; a different
   * container class would make bind throw a ClassCastException.
   */
  @NonNull
  public final RelativeLayout qualificationsBankXkImgll;

  @NonNull
  public final EditText qualificationsCertificatesNumberInput;

  @NonNull
  public final EditText qualificationsNameInput;

  @NonNull
  public final EditText qualificationsPhoneInput;

  @NonNull
  public final EditText qualificationsYyzzInput;

  @NonNull
  public final RelativeLayout rlModifyName;

  @NonNull
  public final TextView timeend;

  @NonNull
  public final RelativeLayout timeendll;

  @NonNull
  public final TextView timeendtext;

  /**
   * Declared as the app's MyToolbar, so the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ImageView touxiangm;

  @NonNull
  public final ImageView touxiangm2;

  @NonNull
  public final TextView touxiangtext;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only checks that it
   * exists.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView yyzzImg;

  @NonNull
  public final ImageView yyzzImgAdd;

  @NonNull
  public final TextView yyzzNumber;

  @NonNull
  public final TextView yyzzyouxiaoqiBank;

  @NonNull
  public final ImageView yyzzyouxiaoqiBankInput;

  @NonNull
  public final ImageView yyzzyouxiaoqiBankInput2;

  @NonNull
  public final TextView yyzzyouxiaoqiBankInputtext;

  @NonNull
  public final TextView yyzzyouxiaoqiBankInputtext2;

  @NonNull
  public final TextView yyzzyouxiaoqiNumber;

  @NonNull
  public final ImageView yyzzyouxiaoqiNumberInput;

  @NonNull
  public final ImageView yyzzyouxiaoqiNumberInput2;

  @NonNull
  public final TextView yyzzyouxiaoqiNumberInputtext;

  @NonNull
  public final TextView yyzzyouxiaoqiNumberInputtext2;

  /**
   * Private, and bind is its only caller here. Many parameters share a type (TextView, EditText,
   * ImageView), so the compiler cannot catch two swapped arguments. The argument order in bind's
   * call must match this list exactly, or fields silently point at the wrong views.
   */
  private AddQualificationsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addbt, @NonNull TextView addresstext, @NonNull EditText bankBankInput,
      @NonNull TextView bankBankName, @NonNull TextView bankBankOpentext,
      @NonNull TextView bankNumber, @NonNull EditText bankOpenInput,
      @NonNull ImageView bankXkImgAdd, @NonNull TextView certificatesImg,
      @NonNull TextView certificatesNumber, @NonNull TextView certificatesType,
      @NonNull ImageView imageView2, @NonNull TextView name, @NonNull EditText nameInput,
      @NonNull TextView nameTv, @NonNull TextView nametext, @NonNull TextView phonetext,
      @NonNull EditText qualificationsAddressInput, @NonNull EditText qualificationsBankInput,
      @NonNull RelativeLayout qualificationsBankXkImgll,
      @NonNull EditText qualificationsCertificatesNumberInput,
      @NonNull EditText qualificationsNameInput, @NonNull EditText qualificationsPhoneInput,
      @NonNull EditText qualificationsYyzzInput, @NonNull RelativeLayout rlModifyName,
      @NonNull TextView timeend, @NonNull RelativeLayout timeendll, @NonNull TextView timeendtext,
      @NonNull MyToolbar toolbar, @NonNull ImageView touxiangm, @NonNull ImageView touxiangm2,
      @NonNull TextView touxiangtext, @NonNull TextView tvName, @NonNull View viewStatusBar,
      @NonNull TextView yyzzImg, @NonNull ImageView yyzzImgAdd, @NonNull TextView yyzzNumber,
      @NonNull TextView yyzzyouxiaoqiBank, @NonNull ImageView yyzzyouxiaoqiBankInput,
      @NonNull ImageView yyzzyouxiaoqiBankInput2, @NonNull TextView yyzzyouxiaoqiBankInputtext,
      @NonNull TextView yyzzyouxiaoqiBankInputtext2, @NonNull TextView yyzzyouxiaoqiNumber,
      @NonNull ImageView yyzzyouxiaoqiNumberInput, @NonNull ImageView yyzzyouxiaoqiNumberInput2,
      @NonNull TextView yyzzyouxiaoqiNumberInputtext,
      @NonNull TextView yyzzyouxiaoqiNumberInputtext2) {
    // Only references are stored and no views are created, so the binding keeps the whole view
    // tree reachable for as long as the binding itself is reachable.
    this.rootView = rootView;
    this.addbt = addbt;
    this.addresstext = addresstext;
    this.bankBankInput = bankBankInput;
    this.bankBankName = bankBankName;
    this.bankBankOpentext = bankBankOpentext;
    this.bankNumber = bankNumber;
    this.bankOpenInput = bankOpenInput;
    this.bankXkImgAdd = bankXkImgAdd;
    this.certificatesImg = certificatesImg;
    this.certificatesNumber = certificatesNumber;
    this.certificatesType = certificatesType;
    this.imageView2 = imageView2;
    this.name = name;
    this.nameInput = nameInput;
    this.nameTv = nameTv;
    this.nametext = nametext;
    this.phonetext = phonetext;
    this.qualificationsAddressInput = qualificationsAddressInput;
    this.qualificationsBankInput = qualificationsBankInput;
    this.qualificationsBankXkImgll = qualificationsBankXkImgll;
    this.qualificationsCertificatesNumberInput = qualificationsCertificatesNumberInput;
    this.qualificationsNameInput = qualificationsNameInput;
    this.qualificationsPhoneInput = qualificationsPhoneInput;
    this.qualificationsYyzzInput = qualificationsYyzzInput;
    this.rlModifyName = rlModifyName;
    this.timeend = timeend;
    this.timeendll = timeendll;
    this.timeendtext = timeendtext;
    this.toolbar = toolbar;
    this.touxiangm = touxiangm;
    this.touxiangm2 = touxiangm2;
    this.touxiangtext = touxiangtext;
    this.tvName = tvName;
    this.viewStatusBar = viewStatusBar;
    this.yyzzImg = yyzzImg;
    this.yyzzImgAdd = yyzzImgAdd;
    this.yyzzNumber = yyzzNumber;
    this.yyzzyouxiaoqiBank = yyzzyouxiaoqiBank;
    this.yyzzyouxiaoqiBankInput = yyzzyouxiaoqiBankInput;
    this.yyzzyouxiaoqiBankInput2 = yyzzyouxiaoqiBankInput2;
    this.yyzzyouxiaoqiBankInputtext = yyzzyouxiaoqiBankInputtext;
    this.yyzzyouxiaoqiBankInputtext2 = yyzzyouxiaoqiBankInputtext2;
    this.yyzzyouxiaoqiNumber = yyzzyouxiaoqiNumber;
    this.yyzzyouxiaoqiNumberInput = yyzzyouxiaoqiNumberInput;
    this.yyzzyouxiaoqiNumberInput2 = yyzzyouxiaoqiNumberInput2;
    this.yyzzyouxiaoqiNumberInputtext = yyzzyouxiaoqiNumberInputtext;
    this.yyzzyouxiaoqiNumberInputtext2 = yyzzyouxiaoqiNumberInputtext2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object bind received, not a copy or a lookup result.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root from,
   * and nothing is attached.
   */
  @NonNull
  public static AddQualificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the view by hand when attachToParent is true. In that
   * case parent must be non-null, because addView is called on it directly. When attachToParent is
   * false, parent only supplies layout params for the root.
   */
  @NonNull
  public static AddQualificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would search and cast the parent.
    View root = inflater.inflate(R.layout.add_qualifications_activity, parent, false);
    if (attachToParent) {
      // The root already carries layout params built from this parent during inflation, so addView
      // uses them unchanged.
      parent.addView(root);
    }
    // Runs after any addView, so if an id is missing the exception is thrown while the inflated
    // root stays attached to the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure, so only the first missing id is
   * reported even if several are absent. On success each field holds the view found under its id.
   */
  @NonNull
  public static AddQualificationsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A labeled block lets each failed check jump past the constructor call to the error path with
    // id still set to the id that failed.
    missingId: {
      // findViewById searches the root and its descendants and returns null when no view has the
      // id, which is the only case the checks below handle.
      id = R.id.addbt;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here rather than being reported as missing.
      TextView addbt = rootView.findViewById(id);
      if (addbt == null) {
        break missingId;
      }

      id = R.id.addresstext;
      TextView addresstext = rootView.findViewById(id);
      if (addresstext == null) {
        break missingId;
      }

      id = R.id.bank_bank_input;
      EditText bankBankInput = rootView.findViewById(id);
      if (bankBankInput == null) {
        break missingId;
      }

      id = R.id.bank_bank_name;
      TextView bankBankName = rootView.findViewById(id);
      if (bankBankName == null) {
        break missingId;
      }

      id = R.id.bank_bank_opentext;
      TextView bankBankOpentext = rootView.findViewById(id);
      if (bankBankOpentext == null) {
        break missingId;
      }

      id = R.id.bank_number;
      TextView bankNumber = rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_open_input;
      EditText bankOpenInput = rootView.findViewById(id);
      if (bankOpenInput == null) {
        break missingId;
      }

      id = R.id.bank_xk_img_add;
      ImageView bankXkImgAdd = rootView.findViewById(id);
      if (bankXkImgAdd == null) {
        break missingId;
      }

      id = R.id.certificates_img;
      TextView certificatesImg = rootView.findViewById(id);
      if (certificatesImg == null) {
        break missingId;
      }

      id = R.id.certificates_number;
      TextView certificatesNumber = rootView.findViewById(id);
      if (certificatesNumber == null) {
        break missingId;
      }

      id = R.id.certificates_type;
      TextView certificatesType = rootView.findViewById(id);
      if (certificatesType == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // Each block follows the same pattern: set id first, then look it up, so the error path
      // always sees the id of the lookup that failed.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nametext;
      TextView nametext = rootView.findViewById(id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.phonetext;
      TextView phonetext = rootView.findViewById(id);
      if (phonetext == null) {
        break missingId;
      }

      id = R.id.qualifications_address_input;
      EditText qualificationsAddressInput = rootView.findViewById(id);
      if (qualificationsAddressInput == null) {
        break missingId;
      }

      id = R.id.qualifications_bank_input;
      EditText qualificationsBankInput = rootView.findViewById(id);
      if (qualificationsBankInput == null) {
        break missingId;
      }

      // The lookup targets a RelativeLayout container, so the layout must keep this id on a
      // RelativeLayout.
      id = R.id.qualifications_bank_xk_imgll;
      RelativeLayout qualificationsBankXkImgll = rootView.findViewById(id);
      if (qualificationsBankXkImgll == null) {
        break missingId;
      }

      id = R.id.qualifications_certificates_number_input;
      EditText qualificationsCertificatesNumberInput = rootView.findViewById(id);
      if (qualificationsCertificatesNumberInput == null) {
        break missingId;
      }

      id = R.id.qualifications_name_input;
      EditText qualificationsNameInput = rootView.findViewById(id);
      if (qualificationsNameInput == null) {
        break missingId;
      }

      id = R.id.qualifications_phone_input;
      EditText qualificationsPhoneInput = rootView.findViewById(id);
      if (qualificationsPhoneInput == null) {
        break missingId;
      }

      id = R.id.qualifications_yyzz_input;
      EditText qualificationsYyzzInput = rootView.findViewById(id);
      if (qualificationsYyzzInput == null) {
        break missingId;
      }

      id = R.id.rl_modify_name;
      RelativeLayout rlModifyName = rootView.findViewById(id);
      if (rlModifyName == null) {
        break missingId;
      }

      id = R.id.timeend;
      TextView timeend = rootView.findViewById(id);
      if (timeend == null) {
        break missingId;
      }

      id = R.id.timeendll;
      RelativeLayout timeendll = rootView.findViewById(id);
      if (timeendll == null) {
        break missingId;
      }

      id = R.id.timeendtext;
      TextView timeendtext = rootView.findViewById(id);
      if (timeendtext == null) {
        break missingId;
      }

      // Succeeds only if the view under this id is a MyToolbar; a plain toolbar or other view
      // would throw a ClassCastException at this assignment.
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touxiangm;
      ImageView touxiangm = rootView.findViewById(id);
      if (touxiangm == null) {
        break missingId;
      }

      id = R.id.touxiangm2;
      ImageView touxiangm2 = rootView.findViewById(id);
      if (touxiangm2 == null) {
        break missingId;
      }

      id = R.id.touxiangtext;
      TextView touxiangtext = rootView.findViewById(id);
      if (touxiangtext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Assigned to View, so this lookup cannot fail on type, only on absence.
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.yyzz_img;
      TextView yyzzImg = rootView.findViewById(id);
      if (yyzzImg == null) {
        break missingId;
      }

      id = R.id.yyzz_img_add;
      ImageView yyzzImgAdd = rootView.findViewById(id);
      if (yyzzImgAdd == null) {
        break missingId;
      }

      id = R.id.yyzz_number;
      TextView yyzzNumber = rootView.findViewById(id);
      if (yyzzNumber == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_bank;
      TextView yyzzyouxiaoqiBank = rootView.findViewById(id);
      if (yyzzyouxiaoqiBank == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_bank_input;
      ImageView yyzzyouxiaoqiBankInput = rootView.findViewById(id);
      if (yyzzyouxiaoqiBankInput == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_bank_input2;
      ImageView yyzzyouxiaoqiBankInput2 = rootView.findViewById(id);
      if (yyzzyouxiaoqiBankInput2 == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_bank_inputtext;
      TextView yyzzyouxiaoqiBankInputtext = rootView.findViewById(id);
      if (yyzzyouxiaoqiBankInputtext == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_bank_inputtext2;
      TextView yyzzyouxiaoqiBankInputtext2 = rootView.findViewById(id);
      if (yyzzyouxiaoqiBankInputtext2 == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_number;
      TextView yyzzyouxiaoqiNumber = rootView.findViewById(id);
      if (yyzzyouxiaoqiNumber == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_number_input;
      ImageView yyzzyouxiaoqiNumberInput = rootView.findViewById(id);
      if (yyzzyouxiaoqiNumberInput == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_number_input2;
      ImageView yyzzyouxiaoqiNumberInput2 = rootView.findViewById(id);
      if (yyzzyouxiaoqiNumberInput2 == null) {
        break missingId;
      }

      id = R.id.yyzzyouxiaoqi_number_inputtext;
      TextView yyzzyouxiaoqiNumberInputtext = rootView.findViewById(id);
      if (yyzzyouxiaoqiNumberInputtext == null) {
        break missingId;
      }

      // Passing this check means every lookup above found its view, so control reaches the
      // constructor call.
      id = R.id.yyzzyouxiaoqi_number_inputtext2;
      TextView yyzzyouxiaoqiNumberInputtext2 = rootView.findViewById(id);
      if (yyzzyouxiaoqiNumberInputtext2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // class fails with a ClassCastException even when every child is present. Arguments follow
      // the constructor's parameter order one for one.
      return new AddQualificationsActivityBinding((RelativeLayout) rootView, addbt, addresstext,
          bankBankInput, bankBankName, bankBankOpentext, bankNumber, bankOpenInput, bankXkImgAdd,
          certificatesImg, certificatesNumber, certificatesType, imageView2, name, nameInput,
          nameTv, nametext, phonetext, qualificationsAddressInput, qualificationsBankInput,
          qualificationsBankXkImgll, qualificationsCertificatesNumberInput, qualificationsNameInput,
          qualificationsPhoneInput, qualificationsYyzzInput, rlModifyName, timeend, timeendll,
          timeendtext, toolbar, touxiangm, touxiangm2, touxiangtext, tvName, viewStatusBar, yyzzImg,
          yyzzImgAdd, yyzzNumber, yyzzyouxiaoqiBank, yyzzyouxiaoqiBankInput,
          yyzzyouxiaoqiBankInput2, yyzzyouxiaoqiBankInputtext, yyzzyouxiaoqiBankInputtext2,
          yyzzyouxiaoqiNumber, yyzzyouxiaoqiNumberInput, yyzzyouxiaoqiNumberInput2,
          yyzzyouxiaoqiNumberInputtext, yyzzyouxiaoqiNumberInputtext2);
    }
    // Reached only through a break, so id holds the first id not found. For example, if the root
    // lacks R.id.timeend, every lookup before it succeeds and the timeend check breaks out with id
    // equal to R.id.timeend. getResourceName then yields a name of the form package:id/timeend.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports absence as a NullPointerException whose message ends with the resource name, so the
    // log names the view rather than a raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
