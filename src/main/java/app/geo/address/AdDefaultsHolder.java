/*
 * Holds five untyped values (direction, distance, location and number, plus street) that Gson
 * fills from the JSON keys named in the SerializedName annotations, and exposes them through
 * getters and through positional accessors component1 to component5. Instances never change after
 * construction. A changed value is made by building a new object through copy, where the static
 * form picks each field from a source object or from an argument by bit mask and then hands off to
 * the instance form. equals, hashCode and toString all visit the fields in constructor order.
 */
package app.geo.address;

import com.google.gson.annotations.SerializedName;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import app.text.codec.bytes.impl.ByteStringDecoder;

import app.util.strings.builder.TextBuilder;

public final class AdDefaultsHolder {
  /**
   * Typed as Object, so Gson stores whatever JSON shape arrives here, such as a string, number,
   * map or list, instead of binding to a fixed type.
   */
  @SerializedName("direction") private final Object direction;
  @SerializedName("distance") private final Object distance;
  @SerializedName("location") private final Object location;
  @SerializedName("number") private final Object number;
  @SerializedName("street") private final Object street;

  /**
   * Arguments are stored without checks, so any field may be null, and hashCode and toString below
   * handle that case.
   */
  public AdDefaultsHolder(Object direction,Object distance,Object location,Object number,Object street){
    super();
    this.direction = direction;
    this.distance = distance;
    this.location = location;
    this.number = number;
    this.street = street;
  }
  public final Object getLocation(){
    return this.location;
  }
  public final Object getNumber(){
    return this.number;
  }
  public final Object getStreet(){
    return this.street;
  }
  public final Object getDirection(){
    return this.direction;
  }
  public final Object getDistance(){
    return this.distance;
  }
  @Override
  public String toString(){
    // Field values are appended in constructor order, each after a decoded label; street and the
    // closing parenthesis go to TextBuilder.finishAd instead of being appended here.
    return TextBuilder.finishAd(new StringBuilder().append(ByteStringDecoder.decode(new byte[]{}, 144)).append(this.direction).append(StringDecoder.decode(new byte[]{}, 131)).append(this.distance).append(ByteStringDecoder.decode(new byte[]{}, 50)).append(this.location).append(ByteStringDecoder.decode(new byte[]{}, 66)).append(this.number).append(ByteStringDecoder.decode(new byte[]{}, 84)),this.street,')'
);
  }
  // Each bit set in mask takes that field from source instead of the given argument.
  public static AdDefaultsHolder copy(AdDefaultsHolder source,Object direction,Object distance,Object location,Object number,Object street,int mask,Object unused){
    // Bit values follow constructor order: 1 direction, 2 distance, 4 location, 8 number, 16
    // street. For example, mask 5 takes direction and location from source and keeps the passed
    // distance, number and street.
    if(( mask & 1 ) != 0){
     direction = source.direction;
    }
    if(( mask & 2 ) != 0){
     distance = source.distance;
    }
    if(( mask & 4 ) != 0){
     location = source.location;
    }
    if(( mask & 8 ) != 0){
     number = source.number;
    }
    if(( mask & 16 ) != 0){
     street = source.street;
    }
    return source.copy(direction,distance,location,number,street);
  }
  /**
   * The component accessors map one to one onto constructor positions, component1 being direction
   * and component5 street, even though they are declared out of order.
   */
  public final Object component5(){
    return this.street;
  }
  public final Object component1(){
    return this.direction;
  }
  public final Object component3(){
    return this.location;
  }
  @Override
  public boolean equals(Object other){
     if(this == other){
       return true;
     }
     if(!( other instanceof AdDefaultsHolder)){
      return false;
     }
     AdDefaultsHolder that = (AdDefaultsHolder)other;
     // Fields are compared in constructor order through Preconditions.equal instead of calling
     // equals on a field that may be null, and the first mismatch returns false.
     if(!Preconditions.equal(direction,that.direction)){
      return false;
     }
     if(!Preconditions.equal(distance,that.distance)){
      return false;
     }
     if(!Preconditions.equal(location,that.location)){
      return false;
     }
     if(!Preconditions.equal(number,that.number)){
      return false;
     }
     if(!Preconditions.equal(street,that.street)){
      return false;
     }
    return true;
  }
  @Override
  public int hashCode(){
    // Each null field counts as 0, and the hashes are folded left with multiplier 31 in
    // constructor order. For example, a direction hash of 1 with every other field null gives 1 ×
    // 31^4 = 923521.
    int directionHash;
    if(this.direction == null){
     directionHash = 0;
    }else{
     directionHash = this.direction.hashCode();
    }
    int distanceHash;
    if(this.distance == null){
     distanceHash = 0;
    }else{
     distanceHash = this.distance.hashCode();
    }
    int locationHash;
    if(this.location == null){
     locationHash = 0;
    }else{
     locationHash = this.location.hashCode();
    }
    int numberHash;
    if(this.number == null){
     numberHash = 0;
    }else{
     numberHash = this.number.hashCode();
    }
    // This branch only decides whether street's hash or 0 is added last; both returns share the
    // same prefix.
    if(this.street != null){
     return( ( ( ( directionHash * 31 + distanceHash ) * 31 + locationHash ) * 31 + numberHash ) * 31 + this.street.hashCode());
    }
    return( ( ( ( directionHash * 31 + distanceHash ) * 31 + locationHash ) * 31 + numberHash ) * 31 + 0);
  }
  public final Object component4(){
    return this.number;
  }
  public final Object component2(){
    return this.distance;
  }
  /**
   * Builds a fresh instance from exactly the given values without reading the receiver's fields,
   * which is why the static copy resolves the mask before calling this.
   */
  public final AdDefaultsHolder copy(Object direction,Object distance,Object location,Object number,Object street){
    return new AdDefaultsHolder(direction,distance,location,number,street);
  }
}
