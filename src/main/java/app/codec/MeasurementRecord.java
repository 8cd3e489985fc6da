/*
 * Defines a protobuf-lite message holding a timestamp, a name, an origin, a session time and a
 * double value, with one bit per field in a presence mask. Callers build it through
 * MeasurementRecordBuilder, whose setters forward to the private mutators of the instance it
 * holds. dynamicMethod answers the library's requests for a new instance, a builder, field
 * metadata, the default instance and a lazily created parser. The default instance is created and
 * registered in the static initializer.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

 public final class MeasurementRecord extends GeneratedMessageLite<MeasurementRecord, MeasurementRecord.MeasurementRecordBuilder> implements MessageInstance {
  private  static final MeasurementRecord DEFAULT_INSTANCE;
  /**
   * Presence bits: 1 is the event timestamp, 2 the name, 4 the origin, 8 the session time and 32
   * the double value.
   */
  private int zzc;
  private long zzd;
  private long zzg;
  private float zzh;
  private double zzi;
  /**
   * Empty strings are the defaults, and the setters reject null, so the string getters never
   * return null.
   */
  private String zze = "";
  private String zzf = "";
  /**
   * Created on the first parser request in dynamicMethod and shared after that.
   */
  private static volatile MessageParser<MeasurementRecord> parser;

  private MeasurementRecord() {
  }

  private final void setEventTimestamp(long value) {
    this.zzc |= 1;
    this.zzd = value;
  }

  private final void setName(String value) {
    // Throws NullPointerException for null before the bit or the field changes.
    value.getClass();
    this.zzc |= 2;
    this.zze = value;
  }

  private final void setOrigin(String value) {
    value.getClass();
    this.zzc |= 4;
    this.zzf = value;
  }

  private final void clearOrigin() {
    // -5 is ~4, so only the origin bit is cleared; for example, mask 7 becomes 3.
    this.zzc &= -5;
    this.zzf = DEFAULT_INSTANCE.zzf;
  }

  private final void setSessionTime(long value) {
    this.zzc |= 8;
    this.zzg = value;
  }

  private final void clearSessionTime() {
    // -9 is ~8; for example, mask 13 becomes 5.
    this.zzc &= -9;
    this.zzg = 0L;
  }

  private final void setDoubleValue(double value) {
    this.zzc |= 32;
    this.zzi = value;
  }

  private final void clearDoubleValue() {
    // -33 is ~32; for example, mask 33 becomes 1.
    this.zzc &= -33;
    this.zzi = 0.0D;
  }

  public static MeasurementRecordBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final boolean hasEventTimestamp() {
    return (this.zzc & 1) != 0;
  }

  /**
   * Returns 0 when unset, so use hasEventTimestamp to tell an unset value from a stored 0.
   */
  public final long getEventTimestamp() {
    return this.zzd;
  }

  public final String getName() {
    return this.zze;
  }

  public final boolean hasOrigin() {
    return (this.zzc & 4) != 0;
  }

  public final String getOrigin() {
    return this.zzf;
  }

  public final boolean hasSessionTime() {
    return (this.zzc & 8) != 0;
  }

  public final long getSessionTime() {
    return this.zzg;
  }

  public final boolean hasDoubleValue() {
    return (this.zzc & 32) != 0;
  }

  public final double getDoubleValue() {
    return this.zzi;
  }

  @Override
  protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
    // The request code is mapped through MethodSwitchMap before dispatch; unmapped cases reach the
    // default branch and throw.
    switch (MethodSwitchMap.enumMap[i - 1]) {
      case 1:
        return new MeasurementRecord();
      case 2:
        return new MeasurementRecordBuilder();
      case 3:
        // Field names in the order the descriptor string below refers to them, so the two must be
        // kept in step.
        Object[] fieldInfo = {DecryptString.decryptString("8432c29e7a45ee81d28f98bc03eea220"),
                DecryptString.decryptString("4221bf77b542eeae8bc276a025a954f0"),
                DecryptString.decryptString("09e161796be3799fd61e3a8aa3b18681"),
                DecryptString.decryptString("6d3ef79024c9a4f8b5f15d73f1fbb9a6"),
                DecryptString.decryptString("9ab4f153a6a51e2a1143834070dfc4be"),
                DecryptString.decryptString("c92ec42ae7fa7c25cd5ab6ceccb1b47e"),
                DecryptString.decryptString("1d8fd34a27edfeb97f94704acd34decb")};
        return newMessageInfo(DEFAULT_INSTANCE, DecryptString.decryptString("737709eb589262a3056473a78b3fcfb4c53421c4ff36a114a1f49b13925a5896"), fieldInfo);

      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked creation; the volatile parser field makes a published parser visible to
        // other threads.
        MessageParser<MeasurementRecord> instance = parser;
        if (instance == null) {
          synchronized(MeasurementRecord.class){instance = parser;
            if (instance == null) {
              instance = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              parser = instance;
            }
          }
        }

        return instance;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Must run before any builder exists, because builders and the clear methods read
    // DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new MeasurementRecord();
    registerDefaultInstance(MeasurementRecord.class, DEFAULT_INSTANCE);
  }

  public static final class MeasurementRecordBuilder extends GeneratedMessageLite.MessageBuilderBase<MeasurementRecord, MeasurementRecordBuilder> implements MessageInstance {
    private MeasurementRecordBuilder() {
      super(MeasurementRecord.DEFAULT_INSTANCE);
    }

    public final MeasurementRecordBuilder setEventTimestamp(long value) {
      // After a build, ensureMutable runs before the next change and isBuilt is cleared, so the
      // setters that follow skip this step.
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).setEventTimestamp(value);
      return this;
    }

    public final MeasurementRecordBuilder setName(String value) {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).setName(value);
      return this;
    }

    public final MeasurementRecordBuilder setOrigin(String value) {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).setOrigin(value);
      return this;
    }

    public final MeasurementRecordBuilder clearOrigin() {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).clearOrigin();
      return this;
    }

    public final MeasurementRecordBuilder setSessionTime(long value) {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).setSessionTime(value);
      return this;
    }

    public final MeasurementRecordBuilder clearSessionTime() {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).clearSessionTime();
      return this;
    }

    public final MeasurementRecordBuilder setDoubleValue(double value) {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).setDoubleValue(value);
      return this;
    }

    public final MeasurementRecordBuilder clearDoubleValue() {
      if (this.isBuilt) {
        this.ensureMutable();
        this.isBuilt = false;
      }

      ((MeasurementRecord)this.instance).clearDoubleValue();
      return this;
    }
  }
}
