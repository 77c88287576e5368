/*
 * Fixed set of server endpoints and local paths used to list and fetch wallpapers, built once in
 * the constructor and exposed only through getters. The list endpoints (new, popular, editors'
 * choice, categories, random order) point at scripts. The image bases (cover, thumbnail,
 * full-size, Imgur) are directory prefixes. The storage directory is where wallpapers are kept on
 * the device.
 */
package app.config;

import android.os.Environment;

import java.io.File;

public final class WallpaperConfig {

    private final String coverImagesUrl;
    private final String newUrl;
    private final String popularUrl;
    private final String editorsChoiceUrl;
    private final String randomOrderUrl;
    private final String categoriesUrl;
    private final String fullImageUrl;
    /**
     * The thumbnail and full-size bases, like the cover and Imgur bases, end in a slash, so an
     * image file name can be appended directly.
     */
    private final String thumbUrl;

    private final String imgurBaseUrl;

    /**
     * This is a path only: nothing here creates the folder.
     */
    private final File storageDir;

    public WallpaperConfig() {
        imgurBaseUrl = "https://i.imgur.com/";
        coverImagesUrl = "https://www.images-host.example/coverImages/";
        popularUrl = "http://api-host.example/10K_Nat_DB_Read/10k_nature_read_popular.php";
        newUrl = "http://api-host.example/10K_Nat_DB_Read/10k_nature_read_new.php";
        editorsChoiceUrl = "http://api-host.example/10K_Nat_DB_Read/10k_nature_read_editors_choice.php";
        categoriesUrl = "https://www.scripts-host.example/scripts/get_categories.php";
        randomOrderUrl = "http://www.scripts-host.example/scripts/get_random_order.php";
        thumbUrl = "http://images-host.example/images/thumb/";
        fullImageUrl = "http://images-host.example/images/UHD/";
        // The external storage root is read when the object is built, so each instance fixes its
        // folder at that moment.
        storageDir = new File(Environment.getExternalStorageDirectory(), "Best Wallpaper");
    }

    public final String getPopularUrl() {
        return this.popularUrl ;
    }

    public final String getCategoriesUrl() {
        return this.categoriesUrl ;
    }

    public final String getCoverImagesUrl() {
        return this.coverImagesUrl ;
    }

    public final String getImgurBaseUrl() {
        return this.imgurBaseUrl ;
    }

    public final String getRandomOrderUrl() {
        return this.randomOrderUrl ;
    }

    public final String getFullImageUrl() {
        return this.fullImageUrl ;
    }

    public final String getThumbUrl() {
        return this.thumbUrl ;
    }

    public final File getStorageDir() {
        return this.storageDir ;
    }

    public final String getNewUrl() {
        return this.newUrl ;
    }

    public final String getEditorsChoiceUrl() {
        return this.editorsChoiceUrl ;
    }
}
