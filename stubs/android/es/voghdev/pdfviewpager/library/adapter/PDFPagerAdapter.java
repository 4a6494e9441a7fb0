// Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager, not served by any registry):
// the adapter for a PDF file given by its path.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
