/*
 * Hosts a two-page ViewPager where page 0 is the anonymous request fragment and page 1 is the
 * scratch request fragment, and keeps the two tab buttons' activated state in step with the
 * current page. The fragments call back through WinRequestFragmentHandler in two ways. They can
 * open a manual-entry popup, which is inflated lazily from a ViewStub. Or they can ask for the
 * camera, which goes through PermissionWorker and, on grant, starts WinCheckerMainActivity in the
 * remembered scan mode. Typed numbers are validated and handled by the injected
 * WinCheckerPresenter, which answers through the WinCheckerView methods by showing a progress
 * dialog, a toast or a result activity.
 */
package dravafen.de.app_android_ltg.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.List;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.FragmentViewPagerAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.customviews.MMAutoCompleteTextView;
import dravafen.de.app_android_ltg.customviews.interfaces.KeyboardHandler;
import dravafen.de.app_android_ltg.fragments.AnonWinRequestFragment;
import dravafen.de.app_android_ltg.fragments.ScratchWinRequestFragment;
import dravafen.de.app_android_ltg.fragments.handler.WinRequestFragmentHandler;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;
import dravafen.de.app_android_ltg.mvp.view.WinCheckerView;
import dravafen.de.mmapplogic.backend.PermissionHandler;
import dravafen.de.mmapplogic.backend.PermissionWorker;
import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;

public class WinCheckerStartActivity extends MenuContainerActivity implements ViewPager.OnPageChangeListener, WinRequestFragmentHandler, View.OnClickListener, KeyboardHandler, PermissionHandler, WinCheckerView
{

	@BindView(R.id.tab_anon_button)
	Button iTabAnonButton;

	@BindView(R.id.tab_scratch_button)
	Button iTabScratchButton;

	@BindView(R.id.transparent_background)
	View iTransparentBackground;

	@BindView(R.id.win_check_view_pager)
	ViewPager iTabViewPager;

	/**
	 * Root views of the two manual-entry popups. Each stays null until the first show call
	 * inflates its ViewStub, and that null check decides whether to inflate or just make the popup
	 * visible again.
	 */
	ConstraintLayout iEnterNumberAnonLayout;
	ConstraintLayout iEnterNumberScratchLayout;

	/**
	 * The input and confirm views are looked up from the inflated popups, so they stay null until
	 * the matching popup has been shown once. The confirm helpers read the inputs directly, which
	 * holds because every caller of those helpers lives inside the already inflated popup.
	 */
	MMAutoCompleteTextView iAnonManualInput;
	MMAutoCompleteTextView iScratchManualInput;
	Button iConfirmAnonButton;
	Button iConfirmScratchButton;

	ImageButton iCloseAnonPopupButton;
	ImageButton iCloseScratchPopupButton;

	//Fragments of the Tab's
	FragmentViewPagerAdapter iTabViewPagerAdapter;

	/**
	 * The adapter order set in onCreate fixes this fragment as page 0 and the scratch fragment as
	 * page 1.
	 */
	@Inject
	AnonWinRequestFragment iAnonWinRequestFragment;

	@Inject
	ScratchWinRequestFragment iScratchWinRequestFragment;

	/**
	 * Given this activity as both host and PermissionHandler in onCreate, so grant, deny and error
	 * outcomes arrive at onPermissionGranted, onPermissionDenied and onError.
	 */
	@Inject
	PermissionWorker iPermissionWorker;

	@Inject
	WinCheckerPresenter iPresenter;
	/**
	 * Created on the first startLoading and then reused. Result callbacks only hide it, while
	 * showErrorInView and onDestroy dismiss it.
	 */
	private ProgressDialog iProgressDialog;
	/**
	 * Scan mode handed to WinCheckerMainActivity after camera permission is granted: 0 when the
	 * anonymous tab asked for the scanner, 1 when the scratch tab did. Both tabs use the same
	 * request code, so this field is what tells them apart.
	 */
	int iLastRequestedScannerType = 0;

	/**
	 * Suggestion lists for the two manual inputs. They are refilled from the presenter on every
	 * onStart and attached to the inputs when the popups are first inflated, so an already
	 * inflated popup sees refreshed entries through the same adapter instance.
	 */
	@Inject
	ArrayAdapter<String> iPreviousBoNumbersAdapter;

	@Inject
	ArrayAdapter<String> iPreviousScratchNumbersAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentResource(R.layout.activity_win_checker_start);

		((GlobalApplication) getApplication()).getAppComponent().inject(this);

		initMenuContainer();
		// Binding follows setContentResource because the bound views come from that layout. The
		// injected fields used below were filled just before this.
		ButterKnife.bind(this);

		if (iTabAnonButton != null)
		{
			// Page 0 is shown first, so its tab starts out activated.
			iTabAnonButton.setActivated(true);
		}

		// Adding order defines the page indices used by the tab clicks, onPageSelected and
		// onShowEnterNumberPopup: anonymous fragment at 0, scratch fragment at 1.
		iTabViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
		iTabViewPagerAdapter.addShopFragment(iAnonWinRequestFragment);
		iTabViewPagerAdapter.addShopFragment(iScratchWinRequestFragment);

		if (iTabViewPager != null)
		{
			// With only two pages, a limit of 2 keeps both fragments created while the user
			// switches tabs.
			iTabViewPager.setOffscreenPageLimit(2);
			iTabViewPager.setAdapter(iTabViewPagerAdapter);
		}

		if (iPermissionWorker != null)
		{
			iPermissionWorker.setActivity(this);
			iPermissionWorker.setHandler(this);
		}

		if(iPresenter != null) {
			// Attached once per creation, so the presenter can call the WinCheckerView methods
			// below.
			iPresenter.viewDidAttach(this);
		}

	}

	@Override
	protected void onStart()
	{
		super.onStart();

		trackView(Constants.TRACK_WINCHECK_START);

		if (iTabViewPager != null)
		{
			// Swipes then reach onPageSelected, which keeps the tab buttons matched to the page.
			iTabViewPager.addOnPageChangeListener(this);
		}

		if (iAnonWinRequestFragment != null)
		{
			// The fragments report popup and scanner requests back to this activity through this
			// handler.
			iAnonWinRequestFragment.setHandler(this);
		}

		if (iScratchWinRequestFragment != null)
		{
			iScratchWinRequestFragment.setHandler(this);
		}

		if (iPresenter != null)
		{
			// Clear, addAll and notify replace the old suggestions with the presenter's current
			// lists each time the activity starts again.
			List<String> previousBoNumbers = iPresenter.getPreviousBoNumbers();
			if(iPreviousBoNumbersAdapter != null) {
				iPreviousBoNumbersAdapter.clear();
				iPreviousBoNumbersAdapter.addAll(previousBoNumbers);
				iPreviousBoNumbersAdapter.notifyDataSetChanged();
			}

			List<String> previousScratchNumbers = iPresenter.getPreviousScratchData();
			if(iPreviousScratchNumbersAdapter != null) {
				iPreviousScratchNumbersAdapter.clear();
				iPreviousScratchNumbersAdapter.addAll(previousScratchNumbers);
				iPreviousScratchNumbersAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if(iPresenter != null) {
			iPresenter.viewDidResetForceEj2022();
		}

		selectMenu("l3.1");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The dialog hidden before a result screen opens is released here, with its window.
		if (iProgressDialog != null) {
			iProgressDialog.dismiss();
		}
		iAnonWinRequestFragment = null;
		iScratchWinRequestFragment = null;
	}

	@Override
	public void onShowAppRating(){
		// In this case we never show the AppRating!
	}

	@OnClick(R.id.tab_list_button)
	@Optional
	public void onTabAnonClick(View view)
	{
		if (iTabAnonButton != null)
		{
			iTabAnonButton.setActivated(true);
		}

		if (iTabScratchButton != null)
		{
			iTabScratchButton.setActivated(false);
		}

		if (iTabViewPager != null)
		{
			iTabViewPager.setCurrentItem(0, true);
		}
	}

	/**
	 * Same as the anonymous tab click, but for page 1.
	 */
	@OnClick(R.id.tab_map_button)
	@Optional
	public void onTabScratchClick(View view)
	{
		if (iTabAnonButton != null)
		{
			iTabAnonButton.setActivated(false);
		}

		if (iTabScratchButton != null)
		{
			iTabScratchButton.setActivated(true);
		}

		if (iTabViewPager != null)
		{
			iTabViewPager.setCurrentItem(1, true);
		}
	}

	/**
	 * Tapping the dimmed backdrop hides only the backdrop; an open entry popup stays visible.
	 */
	@OnClick(R.id.transparent_background)
	@Optional
	public void onTransparentBackgroundClick(View view)
	{
		showTransparentBackground(false);
	}

	@Override
	public void onClick(View v)
	{
		// The click goes to the parent first. The branches below react only to the popup views,
		// which register this activity as their listener when they are inflated.
		super.onClick(v);

		// Every branch hides the backdrop and both popups, whichever one was open. The two confirm
		// branches then submit the typed text.
		if (v.getId() == R.id.close_anon_detail_popup)
		{
			showTransparentBackground(false);
			showEnterNumberAnonPopup(false);
			showEnterNumberScratchPopup(false);
		}
		else if (v.getId() == R.id.close_scratch_detail_popup)
		{
			showTransparentBackground(false);
			showEnterNumberAnonPopup(false);
			showEnterNumberScratchPopup(false);
		}
		else if (v.getId() == R.id.anon_check_confirm)
		{
			showTransparentBackground(false);
			showEnterNumberAnonPopup(false);
			showEnterNumberScratchPopup(false);
			// Hiding only changes visibility, so the input still holds the text that the confirm
			// helper reads next.
			manualInputAnonWinRequestConfirmed();
		}
		else if (v.getId() == R.id.scratch_check_confirm)
		{
			showTransparentBackground(false);
			showEnterNumberAnonPopup(false);
			showEnterNumberScratchPopup(false);
			manualInputScratchWinRequestConfirmed();
		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		// Any position other than 0 is treated as the scratch page.
		if (position == 0)
		{
			if (iTabAnonButton != null)
			{
				iTabAnonButton.setActivated(true);
			}

			if (iTabScratchButton != null)
			{
				iTabScratchButton.setActivated(false);
			}
		}
		else
		{
			if (iTabAnonButton != null)
			{
				iTabAnonButton.setActivated(false);
			}

			if (iTabScratchButton != null)
			{
				iTabScratchButton.setActivated(true);
			}

		}

	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	/**
	 * Called by an MMAutoCompleteTextView through KeyboardHandler. It hides the keyboard for that
	 * view's window and closes both popups and the backdrop without submitting anything.
	 */
	@Override
	public void onKeyBoardCloseButtonPressed(View aView)
	{
		InputMethodManager inputManager = (InputMethodManager)
				getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(aView.getWindowToken(), 0);

		if (iEnterNumberAnonLayout != null)
		{
			iEnterNumberAnonLayout.setVisibility(View.GONE);
		}

		if (iEnterNumberScratchLayout != null)
		{
			iEnterNumberScratchLayout.setVisibility(View.GONE);
		}

		if( iTransparentBackground != null)
		{
			iTransparentBackground.setVisibility(View.GONE);
		}
	}

	/**
	 * aTabIndex 0 toggles the anonymous popup and 1 the scratch popup. Any other index still
	 * toggles the backdrop, with no popup in front of it.
	 */
	@Override
	public void onShowEnterNumberPopup(boolean aShow, int aTabIndex)
	{
		showTransparentBackground(aShow);

		if (aTabIndex == 0)
		{
			showEnterNumberAnonPopup(aShow);
		}
		else if (aTabIndex == 1)
		{
			showEnterNumberScratchPopup(aShow);
		}
	}

	@Override
	public void onAnonWinRequestScannerRequested()
	{
		// The mode is stored before asking because the answer arrives later in
		// onPermissionGranted, which reads it.
		iLastRequestedScannerType = 0;
		if (iPermissionWorker != null)
		{
			iPermissionWorker.requestPermission(Manifest.permission.CAMERA, 909);
		}
	}

	@Override
	public void onScratchWinRequestScannerRequested()
	{
		iLastRequestedScannerType = 1;
		if (iPermissionWorker != null)
		{
			iPermissionWorker.requestPermission(Manifest.permission.CAMERA, 909);
		}
	}

	private void showTransparentBackground(boolean aShow)
	{
		if (aShow == true)
		{
			if (iTransparentBackground != null)
			{
				iTransparentBackground.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			if (iTransparentBackground != null)
			{
				iTransparentBackground.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The first show inflates the stub and wires listeners once; later calls only flip visibility,
	 * so listeners are never attached twice. Hiding before the first show does nothing.
	 */
	private void showEnterNumberAnonPopup(boolean aShow)
	{
		if (aShow == true)
		{

			if (iEnterNumberAnonLayout == null)
			{
				// ViewStub.inflate replaces the stub in the hierarchy, so looking up the stub id
				// only works this one time. The null check on iEnterNumberAnonLayout ensures it
				// happens only once.
				iEnterNumberAnonLayout = (ConstraintLayout) ((ViewStub) findViewById(R.id.enter_number_anon_stub)).inflate();
				iCloseAnonPopupButton = iEnterNumberAnonLayout.findViewById(R.id.close_anon_detail_popup);
				iCloseAnonPopupButton.setOnClickListener(this);

				iAnonManualInput = iEnterNumberAnonLayout.findViewById(R.id.anon_manual_input);
				iAnonManualInput.setKeyboardHandler(this);

				iAnonManualInput.addTextChangedListener(new TextWatcher()
				{

					@Override
					public void afterTextChanged(Editable arg0)
					{
						// Each edit reruns the presenter's check on the whole current text, so
						// confirm is enabled only while that full text passes. Without a presenter
						// the button keeps its state.
						if(iPresenter == null) return;

						String enteredNumber = arg0.toString();
						boolean isValid = iPresenter.isEnteredNumberValid(enteredNumber);
						if( iConfirmAnonButton != null) {
							if(isValid) {
								iConfirmAnonButton.setEnabled(true);
							} else {
								iConfirmAnonButton.setEnabled(false);
							}
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after)
					{ }

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count)
					{ }
				});

				// Until the first edit triggers the watcher, the confirm button keeps whatever
				// enabled state the layout gives it.
				iConfirmAnonButton = iEnterNumberAnonLayout.findViewById(R.id.anon_check_confirm);
				iConfirmAnonButton.setOnClickListener(this);

				if (iAnonManualInput != null)
				{
					iAnonManualInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
					{
						@Override
						public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
						{
							// On this action the keyboard, popup and backdrop are hidden and the
							// number is submitted directly. The confirm button's enabled state is
							// not consulted on this path.
							if ((actionId & EditorInfo.IME_ACTION_DONE) != 0)
							{
								InputMethodManager inputManager = (InputMethodManager)
										getSystemService(Context.INPUT_METHOD_SERVICE);
								inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

								if (iEnterNumberAnonLayout != null)
								{
									iEnterNumberAnonLayout.setVisibility(View.GONE);
								}

								if( iTransparentBackground != null)
								{
									iTransparentBackground.setVisibility(View.GONE);
								}
								manualInputAnonWinRequestConfirmed();

								// Returning true consumes the editor action, so no default
								// handling follows.
								return true;
							}
							return false;
						}
					});
					// Attaches the suggestion list that onStart refreshes.
					if (iPreviousBoNumbersAdapter != null)
					{
						iAnonManualInput.setAdapter(iPreviousBoNumbersAdapter);
					}

					iAnonManualInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
					{
						@Override
						public void onFocusChange(View v, boolean hasFocus)
						{
							if(!hasFocus)
							{
								InputMethodManager inputManager = (InputMethodManager)
										getSystemService(Context.INPUT_METHOD_SERVICE);
								inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
							}
						}
					});
				}

			}
			else
			{
				// Reuses the wired views; text typed before the popup was hidden is still there.
				iEnterNumberAnonLayout.setVisibility(View.VISIBLE);
			}

		}
		else
		{
			if (iEnterNumberAnonLayout != null)
			{
				iEnterNumberAnonLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Same lazy inflate-then-toggle scheme as the anonymous popup. Validation uses
	 * isEnteredScratchNumberValid, and submission ends in handleScannedScratchData.
	 */
	private void showEnterNumberScratchPopup(boolean aShow)
	{
		if (aShow == true)
		{

			if (iEnterNumberScratchLayout == null)
			{
				iEnterNumberScratchLayout = (ConstraintLayout) ((ViewStub) findViewById(R.id.enter_number_scratch_stub)).inflate();
				iCloseAnonPopupButton = iEnterNumberScratchLayout.findViewById(R.id.close_scratch_detail_popup);
				iCloseAnonPopupButton.setOnClickListener(this);

				iScratchManualInput = iEnterNumberScratchLayout.findViewById(R.id.scratch_manual_input);
				iScratchManualInput.setKeyboardHandler(this);

				iScratchManualInput.addTextChangedListener(new TextWatcher()
				{

					@Override
					public void afterTextChanged(Editable arg0)
					{
						if(iPresenter == null) return;

						String enteredNumber = arg0.toString();
						boolean isValid = iPresenter.isEnteredScratchNumberValid(enteredNumber);
						if( iConfirmScratchButton != null) {
							if(isValid) {
								iConfirmScratchButton.setEnabled(true);
							} else {
								iConfirmScratchButton.setEnabled(false);
							}
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after)
					{ }

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count)
					{ }
				});

				iConfirmScratchButton = iEnterNumberScratchLayout.findViewById(R.id.scratch_check_confirm);
				iConfirmScratchButton.setOnClickListener(this);

				if (iScratchManualInput != null)
				{
					iScratchManualInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
					{
						@Override
						public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
						{
							if ((actionId & EditorInfo.IME_ACTION_DONE) != 0)
							{
								InputMethodManager inputManager = (InputMethodManager)
										getSystemService(Context.INPUT_METHOD_SERVICE);
								inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

								if (iEnterNumberScratchLayout != null)
								{
									iEnterNumberScratchLayout.setVisibility(View.GONE);
								}

								if( iTransparentBackground != null)
								{
									iTransparentBackground.setVisibility(View.GONE);
								}
								manualInputScratchWinRequestConfirmed();

								return true;
							}
							return false;
						}
					});
					if (iPreviousScratchNumbersAdapter != null)
					{
						iScratchManualInput.setAdapter(iPreviousScratchNumbersAdapter);
					}

					iScratchManualInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
					{
						@Override
						public void onFocusChange(View v, boolean hasFocus)
						{
							if(!hasFocus)
							{
								InputMethodManager inputManager = (InputMethodManager)
										getSystemService(Context.INPUT_METHOD_SERVICE);
								inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
							}
						}
					});

				}

			}
			else
			{
				iEnterNumberScratchLayout.setVisibility(View.VISIBLE);
			}

		}
		else
		{
			if (iEnterNumberScratchLayout != null)
			{
				iEnterNumberScratchLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Back first closes whichever entry popup is visible, checking the anonymous one first,
	 * together with the backdrop. Only when no popup is visible, or when there is no backdrop
	 * view, does back leave the screen.
	 */
	@Override
	public void onBackPressed()
	{
		if( iTransparentBackground == null)
		{
			super.onBackPressed();
			return;
		}

		if (iEnterNumberAnonLayout != null && iEnterNumberAnonLayout.getVisibility() == View.VISIBLE)
		{
			iEnterNumberAnonLayout.setVisibility(View.GONE);
			iTransparentBackground.setVisibility(View.GONE);
		}
		else if (iEnterNumberScratchLayout != null && iEnterNumberScratchLayout.getVisibility() == View.VISIBLE)
		{
			iEnterNumberScratchLayout.setVisibility(View.GONE);
			iTransparentBackground.setVisibility(View.GONE);
		}
		else
		{
			super.onBackPressed();
		}
	}

	private void manualInputAnonWinRequestConfirmed()
	{
		// Surrounding spaces are trimmed before the presenter sees the number; for example, " 123
		// " is passed as "123".
		String boNumber = iAnonManualInput.getEditableText().toString().trim();
		iPresenter.handleBetOrderReceiptNumber(boNumber);
	}

	private void manualInputScratchWinRequestConfirmed()
	{
		// Manual scratch entry goes through the same presenter method as scanned scratch data.
		String scratchHex = iScratchManualInput.getEditableText().toString().trim();
		iPresenter.handleScannedScratchData(scratchHex);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Forwarded to the worker that made the request. The outcome comes back through the
		// PermissionHandler methods below.
		if (iPermissionWorker != null)
		{
			iPermissionWorker.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onPermissionGranted(String permission)
	{
		// Starts the scanner screen with the mode stored by the last scanner request: 0 for
		// anonymous, 1 for scratch. The permission argument is not checked.
		Intent startWinCheckMainIntent = new Intent(this, WinCheckerMainActivity.class);
		startWinCheckMainIntent.putExtra(WinCheckerMainActivity.SCAN_MODE_KEY, iLastRequestedScannerType);
		startActivity(startWinCheckMainIntent);
	}

	@Override
	public void onPermissionDenied(String permission)
	{
		// On denial no scanner is started, and the stored mode stays until the next request
		// overwrites it.
		Toast.makeText(this, "Zum Scannen ben\u00f6tigen Sie Berechtigung f\u00fcr die Kamera.", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onError(String errorMessage)
	{
		// errorMessage is not shown; a fixed message is used instead.
		Toast.makeText(this, "Einer Fehler bei der Freigabe f\u00fcr die Kamera ist aufgetreten.", Toast.LENGTH_LONG).show();
	}

	@Override
	public void showWinCheckResultInView(String ticketNumber, String barcode, int aForceEj2022) {
		// Hiding keeps the same dialog instance for the next startLoading.
		if (iProgressDialog != null) {
			iProgressDialog.hide();
		}

		// Only the ticket number and barcode are passed on; aForceEj2022 is not used here.
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("ticketnumber", ticketNumber);
		intent.putExtra("barcode", barcode);
		startActivity(intent);
	}

	@Override
	public void showScratchResultInView(WinCheckResultXMLObject result, int aForceEj2022) {
		if(iProgressDialog != null)
		{
			iProgressDialog.hide();
		}

		// The putExtra overload taking the result object requires it to be Parcelable or
		// Serializable. The mode travels as an int extra.
		Intent intent = new Intent(this, WinCheckerResultActivity.class);
		intent.putExtra("WinCheckResultData", result);
		intent.putExtra("mode", aForceEj2022);
		startActivity(intent);
	}

	@Override
	public void showErrorInView(final String aText) {
		// The activity is captured because this inside the Runnable would mean the Runnable.
		// Posting to the UI thread lets this method be called from any thread.
		final WinCheckerStartActivity activity = this;

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(iProgressDialog != null) {
					// Errors dismiss the dialog, unlike the result paths, which only hide it.
					iProgressDialog.dismiss();
				}

				Toast.makeText(activity, aText, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void startLoading() {
		showProgressDialog("", "Bitte warten...");
	}

	private void showProgressDialog(final String aHeadline, final String aDescription)
	{
		// Created once and reused. Title, message and style are set again on every call, so one
		// instance serves every load, and the dialog is shown on the UI thread.
		if(iProgressDialog == null)
		{
			iProgressDialog = new ProgressDialog(this);
		}

		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				iProgressDialog.setTitle(aHeadline);
				iProgressDialog.setMessage(aDescription);
				iProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				iProgressDialog.show();
			}
		});
	}
}
