/*
 * Base for splash ad activities. After the activity is created, it hands the subclass's ad
 * fragment, the support fragment manager, the window content id and a decoded tag to
 * NetworkInfoSection, which places the fragment there. initData and initContent do nothing.
 */
package app.feature.ui.splash;

import app.lifecycle.BaseActivity;
import app.lifecycle.BaseFragment;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.NetworkInfoSection;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.qq.e.base.IStart;

public abstract class BaseAdActivity extends BaseActivity implements IStart {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    NetworkInfoSection section = NetworkInfoSection.INSTANCE;
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    section.addFieldItem(supportFragmentManager, getAdContainer(), android.R.id.content, ByteStringDecoder.decode(new byte[]{}, 140));
  }

  @Override
  public void initData() {

  }

  @Override
  public void initContent() {

  }

  /**
   * Called from onCreate right after super.onCreate, so a subclass must be able to build its
   * fragment before any of its own onCreate code runs.
   */
  public abstract BaseFragment getAdContainer();
}
