package com.briralia.imageupload;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_camera = 0x7f080111;

    public static int ic_gallery = 0x7f080174;

    private drawable() {
    }
  }

  public static final class string {
    public static int file_provider = 0x7f140201;

    public static int image_upload_camera = 0x7f1402dc;

    public static int image_upload_gallery = 0x7f1402dd;

    public static int image_upload_title = 0x7f1402de;

    private string() {
    }
  }

  public static final class xml {
    public static int file_paths = 0x7f170000;

    private xml() {
    }
  }
}
