/*
 * Base activity for the demo screens: onCreate inflates the layout a subclass supplies, wires the
 * load and show buttons, then lets the subclass build its ad parameters. Button clicks go through
 * onClick to the loadAd and showAd hooks, which do nothing here, so a subclass overrides whichever
 * it needs.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.game4fun.nwxy.R;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero resource skips setContentView, so no buttons are inflated and initView finds none
        // to attach.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // initView runs after the layout is set so its lookups can find the views, and before
        // initAdParams.
        initView();
        initAdParams();
    }

    protected void startActivity(Class<? extends Activity> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    protected void showTip(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    protected void initView() {
        Button btn_load = findViewById(R.id.btn_load);
        Button btn_show = findViewById(R.id.btn_show);

        if (btn_load != null) {
            btn_load.setOnClickListener(this);
        }
        if (btn_show != null) {
            btn_show.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_load:
                loadAd();
                break;
            case R.id.btn_show:
                showAd();
                break;
        }
    }

    protected void loadAd(){

    }

    protected void showAd(){

    }
}
