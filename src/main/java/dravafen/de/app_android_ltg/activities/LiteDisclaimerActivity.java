/*
 * Menu-container screen that sets its layout, receives its dependencies from the application's
 * Dagger component, starts the menu container and binds its views with ButterKnife. Each time it
 * resumes it marks its own menu entry as selected. Its one button opens an external web page in
 * whichever app handles ACTION_VIEW.
 */
package dravafen.de.app_android_ltg.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;

public class LiteDisclaimerActivity extends MenuContainerActivity {

    @BindView(R.id.goto_full_button)
    Button iGotoFullButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so the later ButterKnife bind finds goto_full_button in it.
        setContentResource(R.layout.activity_lite_disclaimer);
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
        // Runs after inject(this), so the menu fields filled by
        // LiteDisclaimerActivity_MembersInjector are already set when the menu container is
        // initialised.
        initMenuContainer();
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so the selection is restored after returning
        // from another screen.
        selectMenu("l7.1");
    }

    @Optional
    @OnClick(R.id.goto_full_button)
    public void onGotoFullButtonClick(View aView) {
        Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://www.lottery-provider.example/service/app?gbn=5&etcc_cmp=Example_Lite-App_&etcc_med=Link_Vollversion&etcc_par=Lite_App&utm_source=Lite_App&utm_medium=Link_Vollversion&utm_campaign=Example_Lite-App"));
        // If no installed app can handle the view intent, startActivity throws
        // ActivityNotFoundException, which nothing here catches.
        startActivity(browserIntent);
    }
}
