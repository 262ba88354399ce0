package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dravafen.de.app_android_ltg.GlobalApplication;

/**
 * Shows the barcode of a ticket, to play it in a shop.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TicketBarcodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
    }
}
