/*
 * This activity inflates the game home layout and adds a GameContainerFragment into its
 * frContainerView container.
 */
package com.inmobi.swish.folder.games.activity.gamesdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selrofen.gamecentersdk.view.GameContainerFragment;
import com.inmobi.swish.folder.games.R;

public final class GameHomeActivity extends FragmentActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_game_home);
    // After recreation the fragment manager restores the existing fragment, so adding another
    // would duplicate it.
    if (savedInstanceState == null) {
      this.addGameContainerFragment();
    }
  }

  private final void addGameContainerFragment() {
    getSupportFragmentManager().beginTransaction().add(R.id.frContainerView, new GameContainerFragment()).commit();
  }
}
