/*
 * Shows the game container screen by placing one GameContainerFragment into frContainerView.
 */
package com.selrofen.gamecentersdk.view;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.selrofen.gamecentersdk.R;
import androidx.fragment.app.FragmentActivity;

@Keep
public final class GameContainerActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_container);
        // On recreation the fragment manager restores the earlier fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frContainerView, new GameContainerFragment()).commit();
        }
    }
}
