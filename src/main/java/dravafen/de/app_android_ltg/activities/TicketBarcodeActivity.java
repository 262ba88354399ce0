package dravafen.de.app_android_ltg.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import org.apache.log4j.Logger;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;

/**
 * Shows the barcode of a ticket (a QR code of the text in the extra BARCODE_KEY), for the shop's
 * terminal to read when the ticket is played in a shop.
 */
public class TicketBarcodeActivity extends AppCompatActivity {

    private static final Logger LOG = Logger.getLogger(TicketBarcodeActivity.class);

    public static final String BARCODE_KEY = "barcode";

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        setContentView(R.layout.activity_ticket_barcode);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        try {
            ((ImageView) findViewById(R.id.barcode_imageview)).setImageBitmap(new BarcodeEncoder()
                    .encodeBitmap(getIntent().getStringExtra(BARCODE_KEY), BarcodeFormat.QR_CODE, 800, 800));
        } catch (WriterException | IllegalArgumentException e) {
            LOG.error("no barcode: " + e.getMessage());
            finish();
        }
    }
}
