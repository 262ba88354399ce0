package dravafen.de.app_android_ltg.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dravafen.de.app_android_ltg.R;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;

/**
 * The ticket number of a ticket (the number Spiel 77, Super 6 and GlücksSpirale play with): shows
 * the ticket's number and reports a new one of seven digits that the player types.
 */
public class TicketNumberFragment extends Fragment {

    /** Told the number the player typed. */
    public interface Handler {
        void onTicketNumberChanged(String aTicketNumber);
    }

    Handler iHandler;

    String iTicketNumber = "";

    EditText iNumberEditText;

    public void setHandler(Handler aHandler) {
        iHandler = aHandler;
    }

    /** The ticket numbers of both games are alike (seven digits), so the type changes nothing. */
    public void setTicketType(TicketType aTicketType) {
    }

    public void setTicketNumber(String aTicketNumber) {
        iTicketNumber = aTicketNumber;
        if (iNumberEditText != null && !iNumberEditText.getText().toString().equals(aTicketNumber)) {
            iNumberEditText.setText(aTicketNumber);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        View lView = aInflater.inflate(R.layout.fragment_ticket_number, aContainer, false);
        iNumberEditText = lView.findViewById(R.id.ticket_number_edittext);
        iNumberEditText.setText(iTicketNumber);
        iNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence aText, int aStart, int aCount, int aAfter) {
            }

            @Override
            public void onTextChanged(CharSequence aText, int aStart, int aBefore, int aCount) {
            }

            @Override
            public void afterTextChanged(Editable aText) {
                String lNumber = aText.toString();
                if (lNumber.matches("[0-9]{7}") && !lNumber.equals(iTicketNumber) && iHandler != null) {
                    iTicketNumber = lNumber;
                    iHandler.onTicketNumberChanged(lNumber);
                }
            }
        });
        return lView;
    }
}
