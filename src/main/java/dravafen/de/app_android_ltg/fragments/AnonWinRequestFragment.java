/*
 * Shows the shared win request layout with the lottery receipt title and routes both buttons to
 * the handler. One asks for the receipt scanner; the other opens the number entry popup.
 */
package dravafen.de.app_android_ltg.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.fragments.handler.WinRequestFragmentHandler;

/**
 * The win check tab for lottery receipts: scan the barcode or type the number.
 */
public class AnonWinRequestFragment extends Fragment {

    WinRequestFragmentHandler iHandler;

    public void setHandler(WinRequestFragmentHandler aHandler) {
        iHandler = aHandler;
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View lView = aInflater.inflate(R.layout.fragment_win_request, aContainer, false);
        ((TextView) lView.findViewById(R.id.win_request_title)).setText(R.string.win_request_anon_title);
        lView.findViewById(R.id.win_request_scan_button).setOnClickListener(v -> iHandler.onAnonWinRequestScannerRequested());
        // Passes 0 where the scratch tab passes 1, so that value is what tells the two tabs apart
        // in the popup call. setHandler must run before the first tap, since both listeners call
        // iHandler directly.
        lView.findViewById(R.id.win_request_enter_button).setOnClickListener(v -> iHandler.onShowEnterNumberPopup(true, 0));
        return lView;
    }
}
