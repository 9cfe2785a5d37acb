/*
 * Rules screen that shows activity_rule, whose return handler opens MainActivity with a plain
 * intent without finishing itself.
 */
package quamevia.brainquizeng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ruleActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rule);


	}

	public void btnReturn_onClick(View view) {
		Intent intent = new Intent(this,MainActivity.class);
		startActivity(intent);
	}
}
