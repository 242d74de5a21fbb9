package me.drakeet.fingertransparentview;

public final class R {

  public static final class attr {

    public static final int transparent_radius = 2130772533;
  }

  public static final class dimen {

    public static final int finger_transparent_radius_default = 2131427555;
  }

  public static final class mipmap {

    public static final int finger = 2130903213;
  }

  public static final class styleable {

    public static final int[] FingerTransparentView = {2130772533
    };

    public static final int FingerTransparentView_transparent_radius = 0;
  }
}
