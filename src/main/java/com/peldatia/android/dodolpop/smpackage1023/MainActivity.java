/*
 * Runs without a screen: if the main app is installed, it passes this pack's numeric id to a
 * service in that app; otherwise it opens the main app's store listing. Either way, the activity
 * then closes.
 */
package com.peldatia.android.dodolpop.smpackage1023;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity {
    private static final String DODOLPOP_PACKAGE_NAME = "com.peldatia.android.dodolpop";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackageManager pm = getPackageManager();
        try {
            // Serves only as an install check. It throws NameNotFoundException when the main app
            // is absent, which sends control to the store branch.
            pm.getPackageInfo(DODOLPOP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);

            // The pack id is the numeric suffix of this package's name
            String packagePrefix = "com.peldatia.android.dodolpop.smpackage";
            // For this package, com.peldatia.android.dodolpop.smpackage1023, the suffix "1023"
            // gives packId 1023.
            int packId = Integer.parseInt(getPackageName().substring(packagePrefix.length()));

            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Names the service by explicit package and class, so only that component receives the
            // pack id.
            intent.setComponent(new ComponentName(DODOLPOP_PACKAGE_NAME,
                    "com.peldatia.android.dodolpop.pkg.SmPackageService"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packId", packId);

            startService(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + DODOLPOP_PACKAGE_NAME));

            try {
                // Throws if no installed app handles market URIs, so a toast is shown instead.
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "No store app found", Toast.LENGTH_LONG).show();
            }
        }

        // Reached on every path, so the activity never stays open.
        finish();
    }
}
