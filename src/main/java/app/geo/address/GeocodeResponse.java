/*
 * Represents a geocoding reply parsed by Gson, whose JSON keys count, geocodes, info, infocode and
 * status map onto fields that never change after construction, with geocodes holding GeoAddress
 * entries. Both the constructor and the instance copy pass every argument to
 * Preconditions.checkNotNull before building the object. The static copy picks each field from a
 * source object or an argument by bit mask and then goes through the instance copy, so it meets
 * the same checks. equals, hashCode and toString walk the fields in constructor order.
 */
package app.geo.address;

import com.google.gson.annotations.SerializedName;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import app.text.codec.bytes.impl.ByteStringDecoder;

import app.util.strings.builder.TextBuilder;

import java.util.List;

public final class GeocodeResponse {
  /**
   * count is held as text, so a caller that needs a numeric count must parse it.
   */
  @SerializedName("count") private final String count;
  @SerializedName("geocodes") private final List<GeoAddress> geocodes;
  @SerializedName("info") private final String info;
  @SerializedName("infocode") private final String infocode;
  @SerializedName("status") private final String status;

  public GeocodeResponse(
      String count,
      List<GeoAddress> geocodes,
      String info,
      String infocode,
      String status) {
    // Each argument goes to Preconditions.checkNotNull in parameter order before any field is
    // assigned. Gson builds objects of a class without a no-argument constructor without calling
    // any constructor, so these checks cover only direct construction and copy.
    Preconditions.checkNotNull(count, ByteStringDecoder.decode(new byte[]{}, 42));
    Preconditions.checkNotNull(geocodes, ByteStringDecoder.decode(new byte[]{}, 204));
    Preconditions.checkNotNull(info, ByteStringDecoder.decode(new byte[]{}, 187));
    Preconditions.checkNotNull(infocode, StringDecoder.decode(new byte[]{}, 97));
    Preconditions.checkNotNull(status, ByteStringDecoder.decode(new byte[]{}, 13));
    this.count = count;
    this.geocodes = geocodes;
    this.info = info;
    this.infocode = infocode;
    this.status = status;
  }
  public final String getInfo(){
    return this.info;
  }
  public final String getInfocode(){
    return this.infocode;
  }
  public final String getStatus(){
    return this.status;
  }
  public final String getCount(){
    return this.count;
  }
  public final List<GeoAddress> getGeocodes(){
    return this.geocodes;
  }
  // Each bit set in mask takes that field from source instead of the given argument.
  public static GeocodeResponse copy(GeocodeResponse source,String count,List geocodes,String info,String infocode,String status,int mask,Object unused){
    // Bits follow constructor order: 1 count, 2 geocodes, 4 info, 8 infocode, 16 status. Mask 31
    // reproduces every field of source, and mask 0 uses only the arguments.
    if(( mask & 1 ) != 0){
     count = source.count;
    }
    if(( mask & 2 ) != 0){
     geocodes = source.geocodes;
    }
    if(( mask & 4 ) != 0){
     info = source.info;
    }
    if(( mask & 8 ) != 0){
     infocode = source.infocode;
    }
    if(( mask & 16 ) != 0){
     status = source.status;
    }
    // Finishing in the instance copy means the merged values pass through the null checks again.
    return source.copy(count,geocodes,info,infocode,status);
  }
  public final String component5(){
    return this.status;
  }
  public final String component1(){
    return this.count;
  }
  public final String component3(){
    return this.info;
  }
  @Override
  public boolean equals(Object other){
     if(this == other){
       return true;
     }
     if(!( other instanceof GeocodeResponse)){
      return false;
     }
     GeocodeResponse that = (GeocodeResponse)other;
     // Fields are compared in constructor order, and the first mismatch returns false.
     if(!Preconditions.equal(count,that.count)){
      return false;
     }
     if(!Preconditions.equal(geocodes,that.geocodes)){
      return false;
     }
     if(!Preconditions.equal(info,that.info)){
      return false;
     }
     if(!Preconditions.equal(infocode,that.infocode)){
      return false;
     }
     if(!Preconditions.equal(status,that.status)){
      return false;
     }
    return true;
  }
  @Override
  public int hashCode(){
    // The hash starts from count's hash times 31, then TextBuilder folds in geocodes, info and
    // infocode in turn, each call also given 31, and status's hash is added last. Here hashCode is
    // called on count and status directly, with no null handling.
    return TextBuilder.combineHash(infocode,TextBuilder.combineHash(info,TextBuilder.combineHashList(geocodes,this.count.hashCode() * 31,31),31),31) + this.status.hashCode();
  }
  public final String component4(){
    return this.infocode;
  }
  public final List<GeoAddress> component2(){
    return this.geocodes;
  }
  /**
   * Checks the arguments itself and then calls the constructor, which checks the same values
   * again.
   */
  public final GeocodeResponse copy(String count,List<GeoAddress> geocodes,String info,String infocode,String status){
    Preconditions.checkNotNull(count,StringDecoder.decode(new byte[]{}, 65));
    Preconditions.checkNotNull(geocodes,ByteStringDecoder.decode(new byte[]{}, 17));
    Preconditions.checkNotNull(info,ByteStringDecoder.decode(new byte[]{}, 40));
    Preconditions.checkNotNull(infocode,StringDecoder.decode(new byte[]{}, 214));
    Preconditions.checkNotNull(status,ByteStringDecoder.decode(new byte[]{}, 25));
    return new GeocodeResponse(count,geocodes,info,infocode,status);
  }
  @Override
  public String toString(){
    // Appends count, geocodes, info and infocode after decoded labels. Status and the closing
    // parenthesis go to TextBuilder.finish instead of being appended here, the same shape as
    // AdDefaultsHolder.toString but through finish instead of finishAd.
    return TextBuilder.finish(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 221)).append(this.count).append(ByteStringDecoder.decode(new byte[]{}, 173)).append(this.geocodes).append(StringDecoder.decode(new byte[]{}, 177)).append(this.info).append(StringDecoder.decode(new byte[]{}, 85)).append(this.infocode).append(StringDecoder.decode(new byte[]{}, 24)),this.status,')'
);
  }
}
