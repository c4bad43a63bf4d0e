package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.TypeSupport;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * Type support for GroupInviteUser. Each sample is a 4-byte encapsulation header followed by the
 * fields in declaration order, with 4-byte alignment counted from the start of the body.
 */
public final class GroupInviteUserTypeSupport implements TypeSupport
{
	
	@Override
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// check library version
		if (dp.check_version("3", "5", "7") != 0) {
			System.out.println("WARNING: GroupInviteUser TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}

	@Override
	public String get_type_name() 
	{
		return "GroupInviteUser";
	}
	
	public long getCTypeSupport() 
	{
		return cTypeSupport;
	}


  public GroupInviteUserTypeSupport()
  {

    // The instance is built only to get its class name for the native type support.
    GroupInviteUser tmp = new GroupInviteUser();

    cTypeSupport = DomainParticipant.createTypeSupport(
        this,
        this.getClass().getName(),
        tmp.getClass().getName() ) ;
  }

  

  public DataReader create_datareader (
    com.toc.coredx.DDS.Subscriber sub,
    com.toc.coredx.DDS.TopicDescription td,
    com.toc.coredx.DDS.SWIGTYPE_p__DataReader jni_dr) {
    return new GroupInviteUserDataReader(sub, td, jni_dr);
  }
  
  public DataWriter create_datawriter (
    com.toc.coredx.DDS.Publisher pub,
    com.toc.coredx.DDS.Topic topic,
    com.toc.coredx.DDS.SWIGTYPE_p__DataWriter jni_dw) {
    return new GroupInviteUserDataWriter(pub, topic, jni_dw);
  }



  // mashalling routines - alignment is relative to the beginning
  // of the stream.  Makes it easier to control alignment correctly.
  //
  // NOTE:  on size-computation runs (where outStream == null),
  // it is important not to alter outStream.position() or any
  // other outStream state variables.
  //
  public int marshall(ByteBuffer outStream, GroupInviteUser src) {
    int size = 0;
    
    if (outStream != null) {
      int offset = 0;
      // clear() sets position to 0, so each call writes over the buffer from its first byte. The
      // byte order set next stays on the caller's buffer after return.
      outStream.clear();
      outStream.order(ByteOrder.LITTLE_ENDIAN);
      // Header bytes 0,1,0,0: octet 1 has its low bit set, which unmarshall reads as little
      // endian. The header is 4 bytes, so body offset 0 is already 4-aligned.
      outStream.put( (byte) 0);
      outStream.put( (byte) 1);
      outStream.put( (byte) 0);
      outStream.put( (byte) 0);
      
      // marshal member field 'userName' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	// The write path wraps each string directly and has no null branch, unlike the size path
	  	// below, which counts a null string as an empty one.
	  	CharBuffer inBuffer = CharBuffer.wrap(src.userName == null ? "" : src.userName);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		// The length slot is written as 0 first because the UTF-8 byte count is known only after
		// encoding. The code then returns to fill it in and resumes at the end.
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		// The length includes the terminating zero. For "abc" it is 4 and the field takes 4+3+1 =
		// 8 bytes.
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
      
      // marshal member field 'group' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	CharBuffer inBuffer = CharBuffer.wrap(src.group == null ? "" : src.group);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
      
      // field 'invitedUserName' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }

      // The element count gets its own 4 bytes. Each element after it is again aligned and written
      // as a length-prefixed, zero-terminated string.
      outStream.putInt( (src.invitedUserName == null ? 0 : src.invitedUserName.length) );
      offset += 4;

      // marshal elements
      for (int i=0; src.invitedUserName != null && i < src.invitedUserName.length; i++) {
          
      // marshal member field 'invitedUserName' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	CharBuffer inBuffer = CharBuffer.wrap(src.invitedUserName[i] == null ? "" : src.invitedUserName[i]);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
          
      }
      
      // marshal member field 'secure' aligned to 1 bytes
      outStream.put( (byte) (src.secure ? 1 : 0));
      offset += 1;
      
      
      // The position includes the 4 header bytes, so this equals the size-path result.
      size = outStream.position();
      return size;
    } else {
      

      // size computation
      // marshal member field userName aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
      if( src.userName == null) {
        size+=1;
      } else {
      CharBuffer inBuffer = CharBuffer.wrap( src.userName );
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int strBytes = 0;
      int bufferSize = 64;
      ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
      
      CoderResult result;
      // Encodes through a 64-byte scratch buffer and sums the bytes produced on each pass, so
      // outStream is never touched. flush runs only once encode stops reporting overflow, that is,
      // after the input is used up.
      do {
        result = encoder.encode( inBuffer, outBuffer, true );
        if (!result.isOverflow()) encoder.flush( outBuffer );
        strBytes += outBuffer.position();
        outBuffer.clear();
      } while( result.isOverflow() );
          size += strBytes + 1;
      }
      // marshal member field group aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
      if( src.group == null) {
        size+=1;
      } else {
      CharBuffer inBuffer = CharBuffer.wrap( src.group );
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int strBytes = 0;
      int bufferSize = 64;
      ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
      
      CoderResult result;
      do {
        result = encoder.encode( inBuffer, outBuffer, true );
        if (!result.isOverflow()) encoder.flush( outBuffer );
        strBytes += outBuffer.position();
        outBuffer.clear();
      } while( result.isOverflow() );
          size += strBytes + 1;
      }
      // marshal 'invitedUserName' length aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
        
      // A null list still costs the 4-byte count and adds no elements.
      if (src.invitedUserName != null) {
        // iterate through elements
    for (int i=0; i < src.invitedUserName.length; i++) {
            size = (size + 3) & (~(3));
        size += 4;
      if( src.invitedUserName[i] == null) {
        size+=1;
      } else {
          CharBuffer inBuffer = CharBuffer.wrap( src.invitedUserName[i] );
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          int strBytes = 0;
          int bufferSize = 64;
          ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
          
          CoderResult result;
          do {
            result = encoder.encode( inBuffer, outBuffer, true );
            if (!result.isOverflow()) encoder.flush( outBuffer );
            strBytes += outBuffer.position();
            outBuffer.clear();
          } while( result.isOverflow() );
          size += strBytes + 1;
        }
          }
      }
      
      // marshal member field secure aligned to 1 bytes
      size++;
      
      // encapsulation header
      size += 4;
      
      return size;
    }
  }

  public int marshall_fixed_size() {
    return 0;
  }
  // mashalling routines - alignment is relative to the beginning
  // of the stream.  Makes it easier to control alignment correctly.
  //
  // NOTE:  on size-computation runs (where outStream == null),
  // it is important not to alter outStream.position() or any
  // other outStream state variables.
  //
  public int marshall_key(ByteBuffer outStream, GroupInviteUser src) {
    int size = 0;
    
    if (outStream != null) {
      int offset = 0;
      outStream.clear();
      outStream.order(ByteOrder.LITTLE_ENDIAN);
      outStream.put( (byte) 0);
      outStream.put( (byte) 1);
      outStream.put( (byte) 0);
      outStream.put( (byte) 0);
      
      // marshal member field 'userName' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	CharBuffer inBuffer = CharBuffer.wrap(src.userName == null ? "" : src.userName);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
      
      // marshal member field 'group' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	CharBuffer inBuffer = CharBuffer.wrap(src.group == null ? "" : src.group);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
      
      
      size = outStream.position();
      return size;
    } else {
      

      // size computation
      // marshal member field userName aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
      if( src.userName == null) {
        size+=1;
      } else {
      CharBuffer inBuffer = CharBuffer.wrap( src.userName );
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int strBytes = 0;
      int bufferSize = 64;
      ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
      
      CoderResult result;
      do {
        result = encoder.encode( inBuffer, outBuffer, true );
        if (!result.isOverflow()) encoder.flush( outBuffer );
        strBytes += outBuffer.position();
        outBuffer.clear();
      } while( result.isOverflow() );
          size += strBytes + 1;
      }
      // marshal member field group aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
      if( src.group == null) {
        size+=1;
      } else {
      CharBuffer inBuffer = CharBuffer.wrap( src.group );
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int strBytes = 0;
      int bufferSize = 64;
      ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
      
      CoderResult result;
      do {
        result = encoder.encode( inBuffer, outBuffer, true );
        if (!result.isOverflow()) encoder.flush( outBuffer );
        strBytes += outBuffer.position();
        outBuffer.clear();
      } while( result.isOverflow() );
          size += strBytes + 1;
      }
      
      // encapsulation header
      size += 4;
      
      return size;
    }
  }
  /**
   * Writes userName and group in big-endian order with no encapsulation header. The size path
   * below therefore adds no header bytes either.
   */
  public int marshall_key_hash(ByteBuffer outStream, GroupInviteUser src) {
    int size = 0;
    
    if (outStream != null) {
      int offset = 0;
      outStream.clear();

	// key hash uses big endian byte order (network)
      outStream.order(ByteOrder.BIG_ENDIAN);

      // marshal member field 'userName' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	CharBuffer inBuffer = CharBuffer.wrap(src.userName == null ? "" : src.userName);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
      
      // marshal member field 'group' aligned to 4 bytes
      while ((offset&3) != 0) {
        offset++;
        outStream.put( (byte) 0);
      }
      { // write string
	  	CharBuffer inBuffer = CharBuffer.wrap(src.group == null ? "" : src.group);
	  	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
		int lengthPosition = outStream.position();
		outStream.putInt( 0);  // need to fixup this length later
	  	encoder.encode( inBuffer, outStream, true );
		encoder.flush( outStream );
		int saveBufPosition = outStream.position();
		int strLength = saveBufPosition - lengthPosition - 4;
		outStream.position( lengthPosition );
		outStream.putInt( strLength + 1 );
		outStream.position( saveBufPosition );
		outStream.put( (byte) 0 );
		offset += 4 + strLength + 1;
      }
      
      
      size = outStream.position();
      return size;
    } else {
      

      // size computation
      // marshal member field userName aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
      if( src.userName == null) {
        size+=1;
      } else {
      CharBuffer inBuffer = CharBuffer.wrap( src.userName );
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int strBytes = 0;
      int bufferSize = 64;
      ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
      
      CoderResult result;
      do {
        result = encoder.encode( inBuffer, outBuffer, true );
        if (!result.isOverflow()) encoder.flush( outBuffer );
        strBytes += outBuffer.position();
        outBuffer.clear();
      } while( result.isOverflow() );
          size += strBytes + 1;
      }
      // marshal member field group aligned to 4 bytes
      size = (size + 3) & (~(3));
      size += 4;
      if( src.group == null) {
        size+=1;
      } else {
      CharBuffer inBuffer = CharBuffer.wrap( src.group );
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int strBytes = 0;
      int bufferSize = 64;
      ByteBuffer outBuffer = ByteBuffer.allocate( bufferSize );
      
      CoderResult result;
      do {
        result = encoder.encode( inBuffer, outBuffer, true );
        if (!result.isOverflow()) encoder.flush( outBuffer );
        strBytes += outBuffer.position();
        outBuffer.clear();
      } while( result.isOverflow() );
          size += strBytes + 1;
      }
      
      return size;
    }
  }

  public boolean key_must_hash() {
    return true;
  }
  

  /**
   * Reads the layout written by marshall. Offset counts from the first body byte, so padding
   * matches the writer's.
   */
  public int unmarshall(GroupInviteUser t,  ByteBuffer data, int size)
  {    
    int offset=0;

    // DDS standard Encapsulation
    // Octet 0 - unused
    // Octet 1 - format, low bit set for little endian
    // Octets 2, 3 - options
    data.get();
    // Only the low bit of octet 1 is used for byte order. Octet 0 and the two option bytes are
    // read and ignored.
    byte encoding = data.get();
    data.getShort();

    if ((encoding & 1) == 0)
      data.order(ByteOrder.BIG_ENDIAN);
    else
      data.order(ByteOrder.LITTLE_ENDIAN);

    // unknown encodings are skipped
    if ((encoding & 0xFE) != 0) { 
      return 1;
    }

    // unmarshall userName aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      // Padding bytes are skipped, not checked.
      data.position(data.position()+1);

    }
    { int slen = data.getInt();
      // Guarantees slen >= 1 before slen-1 is used as an array size, and guarantees the bytes are
      // present before they are read.
      checkLength(data, slen);
      
      byte[] sdata = new byte[slen-1];
      data.get( sdata, 0, slen-1);
      // The terminating zero is consumed but its value is not checked.
      data.get(); // terminating zero at end.

      // UTF-8 is a charset every Java platform must support, so the empty-string fallback is never
      // taken.
      try { t.userName = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.userName = new String(); } 
      offset += 4 + slen-1 + 1;
    }
    // unmarshall group aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      data.position(data.position()+1);

    }
    { int slen = data.getInt();
      checkLength(data, slen);
      
      byte[] sdata = new byte[slen-1];
      data.get( sdata, 0, slen-1);
      data.get(); // terminating zero at end.

      try { t.group = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.group = new String(); } 
      offset += 4 + slen-1 + 1;
    }
    // unmarshall invitedUserName aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      data.position(data.position()+1);
  
    }
      offset += 4;
      int udim = data.getInt();
      // Each element needs at least 5 bytes (a 4-byte length plus the terminator). A count above
      // remaining/5 cannot fit, so it is rejected before the array is allocated. With 20 bytes
      // left, at most 4 elements are accepted.
      if (udim < 0 || udim > data.remaining() / 5) {
        throw new BufferUnderflowException();
      }
      t.invitedUserName = new String[udim];
      

    // unmarshall elements
    for (int i=0; i< t.invitedUserName.length; i++) {
        
      // unmarshall invitedUserName aligned to 4 bytes
      while( (offset&3) != 0) {
        offset++;
        data.position(data.position()+1);
  
      }
      { int slen = data.getInt();
        checkLength(data, slen);
        
        byte[] sdata = new byte[slen-1];
        data.get( sdata, 0, slen-1);
        data.get(); // terminating zero at end.
  
        try { t.invitedUserName[i] = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.invitedUserName[i] = new String(); } 
        offset += 4 + slen-1 + 1;
      }
    }
    // unmarshall secure aligned to 1 bytes
    offset += 1;
    // Any non-zero byte reads as true.
    t.secure = data.get() == 0 ? false : true;

    return 1;
  }

  /**
   * Reads only userName and group. Other fields of t keep their values.
   */
  public int unmarshall_key(GroupInviteUser t,  ByteBuffer data, int size)
  {    
    int offset=0;

    // DDS standard Encapsulation
    // Octet 0 - unused
    // Octet 1 - format, low bit set for little endian
    // Octets 2, 3 - options
    data.get();
    byte encoding = data.get();
    data.getShort();

    if ((encoding & 1) == 0)
      data.order(ByteOrder.BIG_ENDIAN);
    else
      data.order(ByteOrder.LITTLE_ENDIAN);

    // unknown encodings are skipped
    if ((encoding & 0xFE) != 0) { 
      return 1;
    }

    // unmarshall userName aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      data.position(data.position()+1);

    }
    { int slen = data.getInt();
      checkLength(data, slen);
      
      byte[] sdata = new byte[slen-1];
      data.get( sdata, 0, slen-1);
      data.get(); // terminating zero at end.

      try { t.userName = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.userName = new String(); } 
      offset += 4 + slen-1 + 1;
    }
    // unmarshall group aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      data.position(data.position()+1);

    }
    { int slen = data.getInt();
      checkLength(data, slen);
      
      byte[] sdata = new byte[slen-1];
      data.get( sdata, 0, slen-1);
      data.get(); // terminating zero at end.

      try { t.group = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.group = new String(); } 
      offset += 4 + slen-1 + 1;
    }

    return 1;
  }

  public int unmarshall_key_hash(GroupInviteUser t,  ByteBuffer data, int size)
  {    
    int offset=0;

    // marshall key hash always uses big endian byte order (network)
    data.order(ByteOrder.BIG_ENDIAN);

    // unmarshall userName aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      data.position(data.position()+1);

    }
    { int slen = data.getInt();
      checkLength(data, slen);
      
      byte[] sdata = new byte[slen-1];
      data.get( sdata, 0, slen-1);
      data.get(); // terminating zero at end.

      try { t.userName = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.userName = new String(); } 
      offset += 4 + slen-1 + 1;
    }
    // unmarshall group aligned to 4 bytes
    while( (offset&3) != 0) {
      offset++;
      data.position(data.position()+1);

    }
    { int slen = data.getInt();
      checkLength(data, slen);
      
      byte[] sdata = new byte[slen-1];
      data.get( sdata, 0, slen-1);
      data.get(); // terminating zero at end.

      try { t.group = new String(sdata, "UTF-8"); } catch (UnsupportedEncodingException ex) { t.group = new String(); } 
      offset += 4 + slen-1 + 1;
    }

    return 0;
  }

  // serialized type code of GroupInviteUser
  public int gen_typecode( ByteBuffer bb)    
  {
    byte[] typecode = 
      new byte[] { 10,0,0,0,  // Typecode kind
        (byte) 176,0,0,0,  // Size of the typecode
        16,0,0,0,  // 16 bytes
        'G','r','o','u','p','I','n','v','i','t','e','U','s','e','r', (byte)0,
        4,0,0,0,
        34,0,0,0,
        9,0,0,0,   // 9 bytes

        'u','s','e','r','N','a',
        'm','e',0, // string termination
        0,(byte)255,(byte)255,
        1,0,0,0,
        13,0,0,0,
        6,0,0,0,   // 6 bytes
        (byte)255,(byte)255,(byte)255,(byte)255,
        30,0,0,0,

        6,0,0,0,   // 6 bytes
        'g','r','o','u','p',
        0,         // string termination
        0,0,(byte)255,(byte)255,
        1,0,
        13,0,0,0,
        6,0,0,0,   // 6 bytes
        (byte)255,(byte)255,(byte)255,(byte)255,
        54,0,0,0,

        16,0,0,0,  // 16 bytes
        'i','n','v','i','t','e','d','U','s','e','r','N','a','m','e',0,  // string termination
        0,0,(byte)255,(byte)255,
        0,0,0,0,
        14,0,0,0,  // kind = sequence
        18,0,0,0,
        (byte)255,(byte)255,(byte)255,(byte)255,
        13,0,0,0,
        6,0,0,0,
        (byte)255,(byte)255,(byte)255,(byte)255,
        24,0,0,0,

        7,0,0,0,   // 7 bytes
        's','e','c','u','r','e',0,  // string termination
        0,(byte)255,(byte)255,0,0,
        7,0,0,0,   // kind = 7 (bool)
        0,0,
      };

    // bb may be null to query only the typecode length.
    if (bb != null) bb.put( typecode, 0, typecode.length);
    return typecode.length;
  }

  public int get_typecode_enc(){
    return 1;
  }
  public int get_encoding() {
    return 0;
  }

  public int get_decoding() {
    return 0;
  }



  public boolean has_key() 
  {
    return true;
  }

  public GroupInviteUser alloc() {
    return new GroupInviteUser();
  }     

  public void clear(GroupInviteUser instance) {
    instance.clear();
  }     

  /**
   * Nothing is released here.
   */
  public void destroy(GroupInviteUser instance) {
  }

  public void copy(GroupInviteUser to, GroupInviteUser from) {
    to.copy(from);
  }     

  public boolean get_field(String fieldName, CoreDX_FieldDef fieldDef)
  {
    return false;
  }

  private static void checkLength(ByteBuffer data, int len) {
    // Rejects zero, negative and over-long lengths with the same exception a short buffer would
    // raise.
    if (len < 1 || len > data.remaining()) {
      throw new BufferUnderflowException();
    }
  }

  /**
   * Native handle, assigned once in the constructor.
   */
  private long cTypeSupport = 0;
} // End of class GroupInviteUserTypeSupport
