/*
 * Shows one image full screen, decoding it from the file path passed in the "pos" extra.
 */
package tools.zone.calleridname.Location;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import tools.zone.calleridname.R;

public class ViewImageSnapShot extends Activity {
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //do this to have full screen app
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Window features must be requested before setContentView; requestWindowFeature throws if
        // called after the content is set.
        this.setContentView(R.layout.view_image_snap);

        imageView = findViewById(R.id.imageView);


        Bundle bundle = getIntent().getExtras();


        // Without extras the layout is shown with no image set.
        if (bundle != null) {
            String filePath = bundle.getString("pos");


            // decodeFile reads the whole image at full size and returns null if the path is null
            // or the file cannot be decoded, which leaves the view blank.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            imageView.setImageBitmap(bitmap);


              }
    }

}
