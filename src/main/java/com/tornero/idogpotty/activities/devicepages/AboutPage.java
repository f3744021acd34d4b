/*
 * Shows an about screen with a toolbar, the installed version name, a website link and a WeChat
 * share button. initUi wires the views, and the share click calls shareApp. shareApp builds a
 * webpage message with a title, a description and a thumbnail, then sends it to a WeChat chat
 * session. The thumbnail comes from bmpToByteArray, which crops the app icon to a square and
 * encodes it as PNG.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornero.idogpotty.R;
import com.dratelor.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class AboutPage extends BaseActivity {
    @Override
    protected void initSettings() {
        
    }

    @Override
    protected void initUi() {
        setContentView(R.layout.page_about);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle("");
        ((TextView)findViewById(R.id.title)).setText(R.string.me_about);
        // Up navigation is handled by onSupportNavigateUp, which finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView mAbout_version = (TextView) findViewById(R.id.tv_version);
        TextView mAbout_share = (TextView) findViewById(R.id.tv_share);

        RelativeLayout mAbout_website = ((RelativeLayout) findViewById(R.id.layout_website));
        mAbout_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://vendor.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        try {
            // Reads versionName for this app's own package. If the package lookup fails, the stack
            // trace is printed and the text view keeps its layout text.
            mAbout_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mAbout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
    }

    @Override
    protected void saveSettings() {
        
    }

    @Override
    protected void freeMe() {
        
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object key) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    private void shareApp() {
        IWXAPI api;
        // The third argument turns on WeChat's app signature check for this API instance.
        api = WXAPIFactory.createWXAPI(AboutPage.this, "YOUR_WX_APP_ID", true);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.vendor.example/app/";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getString(R.string.IDogPotty_App);
        msg.description = getString(R.string.description);

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "WECHATSHARE";
        req.message = msg;
        // WXSceneSession sends the message into a chat conversation rather than a timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }

    /**
     * Copies the top-left square of the bitmap, with a side equal to the shorter dimension, at 1:1
     * scale into an RGB_565 bitmap, and returns it as PNG bytes. For example, a 192x144 icon gives
     * a 144x144 square from its left edge. With needRecycle true the source bitmap is recycled, so
     * the caller must not use it afterwards.
     */
    private byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle){

        int picH;
        int picW;

        if(bmp.getHeight() > bmp.getWidth()){
            picH = bmp.getWidth();
            picW = bmp.getWidth();
        }else{
            picH = bmp.getHeight();
            picW = bmp.getHeight();
        }

        Bitmap croppedImage = Bitmap.createBitmap(picH,picW,Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(croppedImage);
        final Rect rect = new Rect(0, 0, picH, picW);
        final Rect rectDest = new Rect(0, 0, picH, picW);
        canvas.drawBitmap(bmp,rect ,rectDest, null);

        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The cropped bitmap is
        // recycled only after its bytes have been written.
        croppedImage.compress(Bitmap.CompressFormat.PNG, 100, output);
        croppedImage.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
