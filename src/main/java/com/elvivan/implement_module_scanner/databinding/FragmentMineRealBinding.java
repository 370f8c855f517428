/*
 * Binds the fragment_mine_real layout, whose root is an XNestedScrollView, to twenty-five typed
 * child fields: setting bars, text, image and layout views, a RecyclerView and two plain Views.
 * inflate produces the view tree and hands it to bind, which looks up ids one by one in a fixed
 * order and returns a complete instance or throws on the first absent id. Twenty-three ids come
 * from this module's R class, while vip_button and member_card are read from the R class of
 * com.elvivan.android.saomaomaof.jssmqnw, so those two lookups depend on that class's id values
 * matching views in this layout. The instance holds only final references and adds no behavior
 * beyond getRoot.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

public final class FragmentMineRealBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts to XNestedScrollView, so the
   * layout root must be that class or construction fails with a ClassCastException.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final TextView allEquity;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final SettingBar barSetting;

  @NonNull
  public final AppCompatImageView bigShotWall;

  @NonNull
  public final SettingBar contactService;

  /**
   * A RecyclerView shows nothing until the caller supplies an adapter and a layout manager; the
   * binding only provides the reference.
   */
  @NonNull
  public final RecyclerView equityRecycler;

  @NonNull
  public final AppCompatImageView king;

  @NonNull
  public final SettingBar logoff;

  @NonNull
  public final LinearLayoutCompat mineMenu;

  @NonNull
  public final TextView openSuperMember;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final SettingBar quitLogin;

  @NonNull
  public final ConstraintLayout qyLayout;

  @NonNull
  public final SettingBar subscribeManager;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout tvLogin;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final AppCompatImageView vipimage;

  /**
   * Typed as plain View, as is memberCard, so callers must cast before using class-specific
   * methods.
   */
  @NonNull
  public final View vipButton;

  @NonNull
  public final View memberCard;

  /**
   * Parameter order matches field order and the argument order in bind; adding a view means
   * changing all three together.
   */
  public FragmentMineRealBinding(@NonNull XNestedScrollView rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull TextView allEquity,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull SettingBar barSetting, @NonNull AppCompatImageView bigShotWall,
      @NonNull SettingBar contactService, @NonNull RecyclerView equityRecycler,
      @NonNull AppCompatImageView king, @NonNull SettingBar logoff,
      @NonNull LinearLayoutCompat mineMenu, @NonNull TextView openSuperMember,
      @NonNull TextView openVip, @NonNull SettingBar quitLogin,
      @NonNull ConstraintLayout qyLayout, @NonNull SettingBar subscribeManager,
      @NonNull TextView textView2, @NonNull ConstraintLayout tvLogin,
      @NonNull AppCompatTextView tvVip, @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull TextView vipDesc,
      @NonNull AppCompatImageView vipimage, @NonNull View vipButton, @NonNull View memberCard) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.allEquity = allEquity;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView2 = appCompatTextView2;
    this.barSetting = barSetting;
    this.bigShotWall = bigShotWall;
    this.contactService = contactService;
    this.equityRecycler = equityRecycler;
    this.king = king;
    this.logoff = logoff;
    this.mineMenu = mineMenu;
    this.openSuperMember = openSuperMember;
    this.openVip = openVip;
    this.quitLogin = quitLogin;
    this.qyLayout = qyLayout;
    this.subscribeManager = subscribeManager;
    this.textView2 = textView2;
    this.tvLogin = tvLogin;
    this.tvVip = tvVip;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipDesc = vipDesc;
    this.vipimage = vipimage;
    this.vipButton = vipButton;
    this.memberCard = memberCard;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineRealBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each id is assigned before its lookup, so at any break the variable names the view that
    // failed; with all_equity and king both missing, the break happens at all_equity and king is
    // never searched.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.all_equity;
      TextView allEquity = ViewBindings.findChildViewById(rootView, id);
      if (allEquity == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.bar_setting;
      SettingBar barSetting = ViewBindings.findChildViewById(rootView, id);
      if (barSetting == null) {
        break missingId;
      }

      id = R.id.big_shot_wall;
      AppCompatImageView bigShotWall = ViewBindings.findChildViewById(rootView, id);
      if (bigShotWall == null) {
        break missingId;
      }

      id = R.id.contact_service;
      SettingBar contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.equity_recycler;
      RecyclerView equityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equityRecycler == null) {
        break missingId;
      }

      id = R.id.king;
      AppCompatImageView king = ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = R.id.logoff;
      SettingBar logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.mine_menu;
      LinearLayoutCompat mineMenu = ViewBindings.findChildViewById(rootView, id);
      if (mineMenu == null) {
        break missingId;
      }

      id = R.id.open_super_member;
      TextView openSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (openSuperMember == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.quit_login;
      SettingBar quitLogin = ViewBindings.findChildViewById(rootView, id);
      if (quitLogin == null) {
        break missingId;
      }

      id = R.id.qy_layout;
      ConstraintLayout qyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qyLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_manager;
      SettingBar subscribeManager = ViewBindings.findChildViewById(rootView, id);
      if (subscribeManager == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ConstraintLayout tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // findChildViewById returns its result typed by the assignment, so a view of another class
      // under user_avatar would fail here with a ClassCastException rather than a null check.
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vipimage;
      AppCompatImageView vipimage = ViewBindings.findChildViewById(rootView, id);
      if (vipimage == null) {
        break missingId;
      }

      // This id comes from the com.elvivan.android.saomaomaof.jssmqnw R class, not this module's,
      // so the lookup succeeds only if a view with that class's vip_button id value sits under
      // rootView.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.vip_button;
      View vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // Same R class as vip_button; member_card is the last lookup, so its absence is reported
      // only after all twenty-four earlier views were found.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.member_card;
      View memberCard = ViewBindings.findChildViewById(rootView, id);
      if (memberCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; with twenty-six parameters, many sharing a type,
      // a swapped pair would still compile, so keep this list aligned with the fields.
      return new FragmentMineRealBinding((XNestedScrollView) rootView, adContainerView, allEquity,
          appCompatImageView, appCompatTextView2, barSetting, bigShotWall, contactService,
          equityRecycler, king, logoff, mineMenu, openSuperMember, openVip, quitLogin, qyLayout,
          subscribeManager, textView2, tvLogin, tvVip, userAvatar, userName, vipDesc, vipimage,
          vipButton, memberCard);
    }
    // Resolves the failing int id to its full name; an absent king, for example, yields a name
    // ending in ":id/king".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
