/*
 * Turns blog post HTML into a full page for a WebView and connects the page back to the app. The
 * constructor first runs prepareText, which rewrites each img with an http src into a tappable
 * full-width image and each complete video block with an http src into a poster with a play icon.
 * It then wraps the result with theme colours read from app resources, a stylesheet and two script
 * functions that forward taps to WebAppInterface under the name Android. Link taps leave the
 * WebView for an external app, and page events show or hide the progress layout.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

public class ProviderWebView {
    /**
     * Loop flags for prepareText: each starts true and is set false by its rewrite method once no
     * tag is left. They are never reset, so the rewrite loops run only once per instance.
     */
    public boolean loop = true;
    public boolean loopImageTag = true;
    public boolean loopReplace = true;

    public enum TypeUse {
        White, Gray_f7f7f7
    }

    /**
     * The constructor overwrites this with the app's primary colour; the literal is only the
     * starting value.
     */
    public String mainColor = "#1bbbbb";

    public ProviderWebView(Context context, TypeUse typeUse, WebView html_blog_webview, String Content, LinearLayout prg_load) {
        // Tags are rewritten before the wrapper is added, so the wrapper's own markup is never
        // scanned.
        Content = prepareText(Content);

        String backgroundColor;
        if (typeUse == TypeUse.White) {
            // Masking with 0xFFFFFF drops the alpha byte and %06x pads to six hex digits, e.g.
            // 0xFF1BBBBB becomes #1bbbbb, ready for a CSS variable.
            backgroundColor = String.format("#%06x", (ContextCompat.getColor(context, R.color.white) & 0xFFFFFF));
        } else {
            backgroundColor = String.format("#%06x", (ContextCompat.getColor(context, R.color.gray_f7f7f7) & 0xf7f7f7));
        }

        mainColor = String.format("#%06x", (ContextCompat.getColor(context, R.color.colorPrimary) & 0xFFFFFF));

        Content = "<section class=\"no-pad post_content\" style=\"padding:5px ;direction: rtl;\">" + Content + "</section>";
        // The :root variables let style.css use the theme colours, and the two script functions
        // are what the onClick attributes written in prepareText call.
        Content = "<!DOCTYPE html>" +
                "<html><head>" +
                "<meta charset=\"UTF-8\"><style>:root {\n" +
                "  --mainColor: " + mainColor + ";\n" +
                "  --backgroundColor: " + backgroundColor + ";\n" +
                "}" +
                "</style>" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/></head>" +
                "<body>" + Content + "<script type=\"text/javascript\">\n" +
                "    function onClickAndroidVideo(videoUrl) {\n" + //function onclick video
                "        Android.onClickVideo(videoUrl);\n" +
                "    }\n" +
                "    function onClickAndroidImage(imgUrl) {\n" + //function onclick photo
                "        Android.onClickImage(imgUrl);\n" +
                "    }\n" +
                "</script></body></html>";

        html_blog_webview.getSettings().setJavaScriptEnabled(true);
        // The asset base URL lets the relative style.css and play.svg references resolve from the
        // app's assets folder.
        html_blog_webview.loadDataWithBaseURL("file:///android_asset/", Content, "text/html", "UTF-8", null);
        // The name Android must match the Android.onClickVideo and Android.onClickImage calls in
        // the page script.
        html_blog_webview.addJavascriptInterface(new WebAppInterface(context), "Android");
        html_blog_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true keeps the WebView from navigating; the link goes to whatever app
                // handles ACTION_VIEW, and is dropped if none does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app can open this link
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress layout is hidden on finish and on error and shown again when a load
                // starts.
                if (prg_load.getVisibility() == View.VISIBLE)
                    prg_load.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (prg_load.getVisibility() == View.GONE)
                    prg_load.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (prg_load.getVisibility() == View.VISIBLE)
                    prg_load.setVisibility(View.GONE);
            }
        });
    }

    private String prepareText(String Content) {
        // Images are handled before videos so the poster img tags inserted by changeVideoToImage
        // do not get an image click handler. Each pass renames the tag it handled, so the next
        // indexOf finds the next unhandled one; the temporary names myImgTag and myVideoTag are
        // turned back into img and video at the end.
        while (loopImageTag) {
            Content = addOnClickToTagImage(Content, "<img", ">");
        }
        while (loop) {
            Content = changeVideoToImage(Content, "<video", "</video>");
        }
        Content = Content.replace("myImgTag","img");
        Content = Content.replace("myVideoTag","video");
        return Content;
    }

    /**
     * Handles the first remaining <img per call and clears loopImageTag when none is left.
     */
    public String addOnClickToTagImage(String content, String LookForStartIndex, String LookForEndIndex) {
        int startIndex = content.indexOf(LookForStartIndex);
        int endIndex = content.indexOf(LookForEndIndex, startIndex);
        if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
            // The text runs from <img to just before the first > and gets its > back, so it equals
            // the original tag and replace swaps it along with any identical copies.
            String oneVideo = content.substring(startIndex, endIndex) + ">";
            // The URL comes out in two steps: this returns src="http… up to the closing quote, a
            // quote is appended, and the second call cuts from http to that quote. With no http
            // src this returns null, the concatenation gives the text null plus a quote, and
            // imageUrl ends up null.
            String src = extractword(oneVideo, "src=\"http", "\"");

            src = src + "\"";
            String imageUrl = extractword(src, "http", "\"");
            if (imageUrl == null) {
                // Tags without an http src are only renamed, so the loop moves past them
                // unchanged.
                return content.replace(oneVideo, "<myImgTag" + oneVideo.substring(LookForStartIndex.length()));
            }
            String myImgTag = "<myImgTag "+" onClick=\"onClickAndroidImage('"+imageUrl+"')\"  "+
                    " src=\"" + imageUrl + "\"" +
                    " style=\"width:100%\" />";
            content = content.replace(oneVideo, myImgTag);
        } else {
            this.loopImageTag = false;

        }
        return content;
    }

    /**
     * Same per-call scheme as addOnClickToTagImage for <video … </video> blocks; clears loop once
     * no complete block remains.
     */
    public String changeVideoToImage(String content, String LookForStartIndex, String LookForEndIndex) {
        int startIndex = content.indexOf(LookForStartIndex);
        int endIndex = content.indexOf(LookForEndIndex, startIndex);
        if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
            String oneVideo = content.substring(startIndex, endIndex) + "</video>";
            String src = extractword(oneVideo, "src=\"http", "\"");

            src = src + "\"";
            String video = extractword(src, "http", "\"");
            if (video == null) {
                return content.replace(oneVideo, "<myVideoTag" + oneVideo.substring(LookForStartIndex.length()));
            }
            String image = extractword(oneVideo, "poster=\"http", "\"");
            image = image + "\"";
            String img = extractword(image, "http", "\"");
            // The poster URL gets a ?ThisIsVideo suffix; with no http poster the inner img is
            // written without a src.
            String ORG_PIC_MODE = "?ThisIsVideo";
            if (img != null)
                img = img + ORG_PIC_MODE;
            String myVideoTag = "<div class=\"parent-image\" " + " onClick=\"onClickAndroidVideo('"+video+"')\">" +
                    "<img class=\"image\" alt=\"\" " +
                    (img == null ? "" : " src=\"" + img + "\"") + " style=\"width:100%\" />" +
                    "<img class=\"play\" src=\"play.svg\">\n</div>";
            content = content.replace(oneVideo, myVideoTag);
        } else
            this.loop = false;
        return content;
    }

    /**
     * Returns the text from target up to the next occurrence of regex, or null. regex is matched
     * as plain text, not a pattern. For src and poster targets the end search starts 6 or 9
     * characters past the start, beyond the opening quote, so that quote is not taken as the end.
     */
    public String extractword(String content, String target, String regex) {
        int startIndex = content.indexOf(target);
        int endIndex;
        if (target.contains("src"))
            endIndex = content.indexOf(regex, startIndex + 6);
        else if (target.contains("poster"))
            endIndex = content.indexOf(regex, startIndex + 9);
        else
            endIndex = content.indexOf(regex, startIndex);
        if (startIndex != -1 && endIndex != -1 && endIndex > startIndex)
            return content.substring(startIndex, endIndex);
        else
            return null;
    }

    /**
     * Its methods run when the page script calls Android.onClickImage or Android.onClickVideo, and
     * open app screens with the tapped URL.
     */
    public static class WebAppInterface {
        public Context context;

        public WebAppInterface(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void onClickImage(String img_url) {

            // The viewer gets a one-item list with count 1 and position 0, so it shows only the
            // tapped image.
            Intent intent = new Intent(context, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 0);
            ArrayList<String> string = new ArrayList<>();
            string.add(img_url);
            intent.putStringArrayListExtra("img_url", string);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void onClickVideo(String img_url) {
            Intent intent = new Intent(context, Act_VideoPlayer.class);
            // The video URL travels as file_name, with type set to online.
            intent.putExtra("file_name", img_url);
            intent.putExtra("type", "online");
            context.startActivity(intent);
        }
    }
}
