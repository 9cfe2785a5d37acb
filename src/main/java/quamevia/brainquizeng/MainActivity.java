/*
 * Home screen that starts a looping frame animation on load, opens the quiz when the start handler
 * runs, and offers a popup menu leading to the rules screen, an email draft, or a web page.
 */
package quamevia.brainquizeng;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
	AnimationDrawable backAnimation;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and setContentView so the views inflated
		// below pick it up.
		setTheme(R.style.AppTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		 ImageView anime = findViewById(R.id.animation);

		 anime.setBackgroundResource(R.drawable.animation);

		 // getBackground returns the drawable just set from R.drawable.animation; the cast
		 // succeeds only if that resource is an animation-list.
		 backAnimation = (AnimationDrawable) anime.getBackground();
		 backAnimation.start();
	}

	private void callMailer() {
		String[] emailTo = {"inquiry@quizapp.example"};
		// ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps, and the address,
		// subject and body travel as extras.
		Intent mailer = new Intent(Intent.ACTION_SENDTO);
		mailer.setData(Uri.parse("mailto:"));
		mailer.putExtra(Intent.EXTRA_EMAIL,emailTo);
		mailer.putExtra(Intent.EXTRA_SUBJECT,"Male brain？female brain？which one？About the app");
		mailer.putExtra(Intent.EXTRA_TEXT,"Inquiry");
		// If no app can handle the intent, the method returns silently rather than letting
		// startActivity throw.
		if(mailer.resolveActivity(getPackageManager())!=null){
			startActivity(mailer);

		}

	}

	public void showPopup(View view){
		PopupMenu popup = new PopupMenu(this,view);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.title_menu,popup.getMenu());
		popup.show();
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				//アイテムが選択された時の処理
				switch  (item.getItemId()){
					case R.id.menu01:
						Intent intent = new Intent(MainActivity.this,ruleActivity.class);
						startActivity(intent);
						break;
					case R.id.menu02:
						callMailer();
						break;
					case R.id.menu03:
						Uri uri = Uri.parse("https://quizmaker.example/website/blank-1");
						Intent intent2 = new Intent(Intent.ACTION_VIEW,uri);
						startActivity(intent2);

				}
				return true;//メニューアイテムをクリックしたことの処理が終了したらtrueを返す
			}
		});
	}

	public void btnStart_onClick(View view) {
		Intent intent = new Intent(this,QuizActivity.class);
		startActivity(intent);
	}

}
