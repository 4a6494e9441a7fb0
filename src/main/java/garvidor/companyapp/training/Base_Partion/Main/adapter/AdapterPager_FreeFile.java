/*
 * A ViewPager adapter that builds one page per Obj_File_Free, showing its title and a square
 * thumbnail, and opens the file when the page is tapped. setData must supply the list before the
 * pager calls getCount. A tap first requires login, then turns the item's path into a link with
 * decrypte_link and branches on the item type: type 1 starts Act_VideoPlayer, type 2 starts
 * Dialog_Play_Voice, and type 3 either shows a local copy in a PDF bottom sheet or inserts a
 * download row through DbAdapter and opens Act_ListDownload. While PlayerService is running, types
 * 1 and 2 hand off to Act_Main.showdialog_stop or to this adapter's showdialog instead of playing.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.BottomSheetPdfProvider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class AdapterPager_FreeFile extends PagerAdapter {


    /**
     * This context is cast to Act_Main for type 1 and to Activity for type 3 in the click handler,
     * so the adapter has to be built with an Act_Main instance for those casts to succeed.
     */
    public Context continst;
    /**
     * The list is null until setData runs, and getCount and instantiateItem read it without a null
     * check.
     */
    public List<Obj_File_Free> listinfo;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbAdapter;
    /**
     * Holds the last link handed to show_pdffile, which showDialogPdfReader reads back.
     */
    public String pdfLink;
    /**
     * Holds whichever dialog was created last, by showdialog or by showLoginDialog. The button
     * listeners dismiss through this field, so they always act on the most recent dialog.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public ProgressDialog mProgressDialog;
    public String type;

    public AdapterPager_FreeFile(Context context, String type) {
        continst = context;
        this.type = type;
        // Both helpers are created once here and shared by every page's click handler. dbAdapter
        // is opened and closed around each insert.
        sharedPreference = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough to match a view to its key.
        return view == object;
    }

    @Override
    public int getCount() {
        // This throws a NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    public int current_position;

    /**
     * The position is overwritten on every instantiateItem call, so it holds the position of the
     * page built most recently.
     */
    public void setCurrent_position(int position) {
        current_position = position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view;
        // The view is inflated without a parent and is attached by hand through container.addView
        // further down.
        view = LayoutInflater.from(continst).inflate(R.layout.item_free_files_main, null);

        try {

            setCurrent_position(position);

            ImageView uiImageView = view.findViewById(R.id.image);
            TextView uitvName = view.findViewById(R.id.tv_name);
              final ConstraintLayout uiClItemRoot = view.findViewById(R.id.clItem);
            ConstraintLayout cl_shadow = view.findViewById(R.id.cl_shadow);
            uitvName.setSelected(true);
            uitvName.setText(listinfo.get(position).getTitle());
            // The catch at the end prints any setup failure and still returns the view. The view
            // is in the container only if the failure came after this line.
            container.addView(view);

            // The shadow frame and the image are both set to a quarter of Global.getSizeScreen in
            // each dimension, giving matching squares. For example, a value of 1080 makes both 270
            // by 270.
            ViewGroup.LayoutParams params = cl_shadow.getLayoutParams();
            params.height = Global.getSizeScreen(continst) / 4;
            params.width = Global.getSizeScreen(continst) / 4;
            cl_shadow.setLayoutParams(params);


            ViewGroup.LayoutParams layoutParams = uiImageView.getLayoutParams();
            layoutParams.height = Global.getSizeScreen(continst) / 4;
            layoutParams.width = Global.getSizeScreen(continst) / 4;
            uiImageView.setLayoutParams(layoutParams);

            // The image URL is the stored file base URL with the item's image path appended. The
            // placeholder shows while loading, and DiskCacheStrategy.ALL keeps both the source and
            // the transformed image on disk.
            Glide
                    .with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(uiImageView);

            // The listener captures position, so each page acts on its own list entry even though
            // current_position keeps changing.
            uiClItemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the user is not logged in, only the login dialog is shown and nothing
                    // is decrypted or opened.
                    if (!sharedPreference.isLoggedIn()) {
                        showLoginDialog();
                    } else {
                        String link = "";
                        try {
                            // If any of the exceptions caught below is thrown, link stays an empty
                            // string and the type branches still run with it.
                            link = decrypte_link(listinfo.get(position).getPath());


                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }
                        // Types other than 1, 2 and 3 match no branch, so tapping them does
                        // nothing after the decryption.
                        if (listinfo.get(position).getType() == 1) {
                            //video
                            /*
                             * check voice service is running
                             * */
                            if (isMyServiceRunning(PlayerService.class)) {
                                ((Act_Main) continst).showdialog_stop();
                            } else {
                                // The player receives the full URL, which is the base file URL
                                // plus the decrypted link, together with the extra "type" set to
                                // "online".
                                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                                intent.putExtra("file_name", sharedPreference.get_file_url() + link);
                                intent.putExtra("type", "online");
                                continst.startActivity(intent);
                            }
                        } else if (listinfo.get(position).getType() == 2) {
                            //audio
                            /*
                             * check voice service is running
                             * */

                            if (isMyServiceRunning(PlayerService.class)) {
                                // When the player is running, this goes through showdialog, which
                                // stops the player on confirm and then opens the voice dialog.
                                showdialog(position);
                            } else {
                                // Dialog_Play_Voice gets no extras. It receives the URL through
                                // shared preferences via setLinkVoiceComment, so the URL is
                                // written before startActivity.
                                Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                                String url = sharedPreference.get_file_url() + link;
                                sharedPreference.setLinkVoiceComment(url);
                                continst.startActivity(intent);
                            }
                        } else if (listinfo.get(position).getType() == 3) {
                            //allfile
                            /*
                             * check file is online or downloaded
                             * */
                            File file_voice = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(link));
                            // The same encoded name from Global.namefileEncrtput is looked up in
                            // the voice, video, document and image folders.
                            File file_video = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(link));
                            File file_document = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(link));
                            File file_image = new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(link));
                            // A match in any one of the four folders counts as downloaded and is
                            // opened in the PDF bottom sheet, whichever folder it was found in.
                            if (file_voice.exists() || file_video.exists() || file_document.exists() || file_image.exists()) {
                                //downloaded
                                show_pdffile(link);

                            } else {
                                //not downloaded, register it and open the download list
                                dbAdapter.open();
                                // The new row stores the decrypted link as its token, status 0,
                                // the item's uuid as its id and the current user's uuid. is_free
                                // is parsed from getPrice, so the price must be an integer string
                                // or parseInt throws.
                                Obj_File info = new Obj_File();
                                info.setName(listinfo.get(position).getTitle());
                                info.setStatus(0);
                                info.setToken(link);
                                info.setSize(listinfo.get(position).getSize());
                                info.setTime(listinfo.get(position).getTime());
                                info.setType(listinfo.get(position).getType());
                                info.setId(listinfo.get(position).getUuid());
                                info.setSort(listinfo.get(position).getSort());
                                info.setImg(listinfo.get(position).getImage());
                                info.setUser_id(sharedPreference.get_uuid());
                                info.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                                dbAdapter.INSERT_Files(info);
                                // The database is closed right after the single insert that it was
                                // opened for.
                                dbAdapter.close();
                                // Act_ListDownload receives the item's uuid as "id_file", which is
                                // the same value stored as the row's id above.
                                Intent intent = new Intent(continst, Act_ListDownload.class);
                                intent.putExtra("id_file", listinfo.get(position).getUuid());
                                continst.startActivity(intent);
                                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            }

                        }
                    }
                }
            });
        } catch (Exception ex) {
            // Only exceptions raised while building the page land here. Exceptions in the click
            // handler are thrown later, when the listener runs, and this catch does not cover
            // them.
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    public void setData(List<Obj_File_Free> listinfo) {
        // The list reference is replaced without calling notifyDataSetChanged, so a change after
        // the pager is attached is not picked up unless the caller notifies the pager.
        this.listinfo = listinfo;
    }

    /**
     * The link is stored in pdfLink, and a new BottomSheetPdfProvider is created for it on every
     * call.
     */
    private void show_pdffile(String link) {
        pdfLink = link;
        showDialogPdfReader(continst);
    }

    private void showDialogPdfReader(Context context) {
        BottomSheetPdfProvider bottomSheetPdfProvider = new BottomSheetPdfProvider(context);
        bottomSheetPdfProvider.showDialogPdfReader(pdfLink);
    }

    /**
     * Dialog_Custom receives the confirm listener first and the cancel listener second. On
     * confirm, this sends PlayerService its stop action and then opens Dialog_Play_Voice with the
     * base URL plus the item's path.
     */
    private void showdialog(int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The service is checked again because it may have stopped while the dialog was
                // open. In that case confirming only dismisses the dialog.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(intent);
                    Intent intent2 = new Intent(continst, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + listinfo.get(position).getPath());
                    continst.startActivity(intent2);
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans the running services reported by ActivityManager and matches them by fully qualified
     * class name. Integer.MAX_VALUE asks for the whole list with no length limit.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Base64-decodes the text and decrypts it with AES in CBC mode with PKCS5 padding, using the
     * bytes of Global.key_token as the key. It then trims the result and returns it as UTF-8. Any
     * failure is thrown to the caller, and AES rejects a key that is not 16, 24 or 32 bytes long
     * with InvalidKeyException at init.
     */
    public String decrypte_link(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] enBytes = text.getBytes();
        byte[] keyBytes = Global.key_token.getBytes();
        String ivkey = "0000000000000000";
        IvParameterSpec iv = new IvParameterSpec(ivkey.getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = null;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] base64String = Base64.decode(enBytes, Base64.DEFAULT);
        byte[] decryptedVal = cipher.doFinal(base64String);
        // count zero bytes and cut that many bytes off the end
        int paddingCount = 0;
        // An empty decryption result skips the trimming and returns an empty string.
        if (decryptedVal.length > 0) {
            for (int i = decryptedVal.length - 1; i >= 0; i--) {
                if (decryptedVal[i] == 0) {
                    paddingCount++;
                }
            }
            // For example, the four bytes 'a', 'b', 0, 0 give a paddingCount of 2, so the copy
            // keeps the first two bytes and the method returns "ab".
            if (paddingCount > 0) {
                byte[] padded = new byte[decryptedVal.length - paddingCount];
                System.arraycopy(decryptedVal, 0, padded, 0, decryptedVal.length - paddingCount);
                decryptedVal = padded;
            }
        }
        return new String(decryptedVal, "UTF-8");
    }

    /**
     * The confirm button dismisses the dialog and starts Act_Login, and the cancel button only
     * dismisses it. The tapped item is not opened again after login.
     */
    private void showLoginDialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                continst.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

}
