/*
 * Serializes and deserializes ContentRenameDirectory samples for the CoreDX DDS library, and
 * registers the type with a DomainParticipant so the library can build typed readers and writers
 * for it. marshall writes a 4-byte encapsulation header, then two top-level strings, six strings
 * from the nested contentMetaData and two string arrays, each 4-byte aligned, length-prefixed,
 * NUL-terminated UTF-8; unmarshall reads fields back in exactly that order. Passing a null stream
 * to a marshall method measures instead of writing, using the same alignment arithmetic so both
 * modes agree. fromUserName alone forms the key, written with a header by marshall_key and
 * big-endian without a header by marshall_key_hash. The constructor creates the native
 * type-support handle that getCTypeSupport later hands to the library.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.TopicDescription;
import com.toc.coredx.DDS.TypeSupport;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

// typesupport code to register and create DDS types.
public final class ContentRenameDirectoryTypeSupport implements TypeSupport {
  // type support / topic specific support routines.
public ReturnCode_t register_type(DomainParticipant dp, String type_name ) {
   // check that jni library version matches imported package version
  if (dp.check_version("3", "5", "7") != 0) {
    // A nonzero result from check_version only prints this warning; execution falls through and
    // the type is registered anyway.
    System.out.println("WARNING: ContentRenameDirectory TypeSupport version "+
              "does not match CoreDX Library version.");
    System.out.println("This may cause software instability or crashes.");
  }
  // Passes this object as the type support, so the participant later calls back into the marshall,
  // unmarshall and factory methods below under the given type_name.
  return dp.register_type(this,type_name);
}
/**
 * Fixed name, independent of the type_name passed to register_type; callers may register under a
 * different name than this one reports.
 */
public String get_type_name() {
  return "ContentRenameDirectory";
}
/**
 * Returns the native handle set in the constructor; it stays 0 only if createTypeSupport returned
 * 0.
 */
public long getCTypeSupport() {
  return cTypeSupport;
}

/**
 * Field initializers run before the constructor body, so the cTypeSupport = 0 initializer declared
 * further down cannot overwrite the handle assigned here.
 */
public ContentRenameDirectoryTypeSupport() {
  // The instance is created only so its runtime class name can be passed to createTypeSupport; it
  // is not kept.
  ContentRenameDirectory tmp = new ContentRenameDirectory();	
  cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
}


/**
 * Factory the library invokes with its JNI reader handle; wraps it in the type-specific reader so
 * reads return ContentRenameDirectory samples.
 */
public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
	return new ContentRenameDirectoryDataReader(sub, td, jni_dr);
}

/**
 * Counterpart of create_datareader for writers, wrapping the JNI writer handle passed in by the
 * library.
 */
public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
	return new ContentRenameDirectoryDataWriter(pub, topic, jni_dw);
}

// Basic data support items
private long cTypeSupport = 0;


// Basic data marshalling interface items
public int  marshall(ByteBuffer out_stream, ContentRenameDirectory src) {
  // Two modes share this method: with a stream it writes the sample and returns the bytes written,
  // with a null stream it computes that same count without writing, so a caller can size a buffer
  // first and then fill it.
  int size = 0;
  // Both branches dereference src.contentMetaData, so a sample whose contentMetaData is null
  // throws NullPointerException in either mode.
  if ( out_stream != null )  {
    int offset = 0;
    // clear() moves position to 0 and limit to capacity, so the sample always starts at byte 0 and
    // any earlier contents of the buffer are overwritten, not appended to.
    out_stream.clear();
    // Byte order must be set before the first putInt so that every length and count matches the
    // little-endian flag written in byte 1 of the header.
    out_stream.order(ByteOrder.LITTLE_ENDIAN);
    out_stream.put((byte)0x00);  // 0:  Encapsulation kind (high byte)
    out_stream.put((byte)0x01);  // 1:  Encapsulation kind (low byte), bit 0 set: little endian
    out_stream.put((byte)0x00);  // 2:  Reserved
    out_stream.put((byte)0x00);  // 3:  Reserved

    /* fromUserName (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    // On this path contentMetaData must be non-null; a null string or array is written as an
    // empty one, as the sizing branch counts it.
    CharBuffer cbuf = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
    CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
    // Remembers where the 4-byte length goes, because the UTF-8 byte count is only known after
    // encoding and must be patched in afterwards.
    int startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	// Encodes straight into the output stream; for non-ASCII text the byte count exceeds the char
	// count, which is why the length is measured from positions, not taken from the String.
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	int endMessage = out_stream.position();
	// Bytes produced by the encoder, excluding the 4-byte placeholder; for "bob" this is 3.
	int stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	// The stored length counts the terminating NUL, so "bob" is recorded as 4 and an empty or null
	// string as 1.
	out_stream.putInt(stringLen+1);
	// Returns to the end of the encoded bytes so the NUL and the following fields land after the
	// string, not over it.
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    // offset counts bytes since the header, starting at 0 while the stream is already at position
    // 4; since the header is 4 bytes, alignment to offset is also alignment in the stream. For
    // "bob": 4 + 3 + 1 = 8.
    offset += 4 + stringLen + 1;
    /* newName (String) */
    while ((offset & 3) != 0) {
      // Pads only when the previous string ended off a 4-byte boundary; after "ab" offset is 4 + 2
      // + 1 = 7, so one zero byte is written and offset becomes 8.
      offset++;
      out_stream.put((byte) 0);
    }
    cbuf = CharBuffer.wrap(src.newName == null ? "" : src.newName);
    // A fresh encoder per string, because a CharsetEncoder that has finished an encode(..., true)
    // and flush must be reset before it can encode again.
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* contentMetaData:contentId (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    // The nested contentMetaData fields are written inline after newName, with no header or length
    // of their own, so the reader must know the order.
    cbuf = CharBuffer.wrap(src.contentMetaData.contentId == null ? "" : src.contentMetaData.contentId);
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* contentMetaData:path (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    cbuf = CharBuffer.wrap(src.contentMetaData.path == null ? "" : src.contentMetaData.path);
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* contentMetaData:contentName (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    cbuf = CharBuffer.wrap(src.contentMetaData.contentName == null ? "" : src.contentMetaData.contentName);
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* contentMetaData:mimeType (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    cbuf = CharBuffer.wrap(src.contentMetaData.mimeType == null ? "" : src.contentMetaData.mimeType);
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* contentMetaData:owner (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    cbuf = CharBuffer.wrap(src.contentMetaData.owner == null ? "" : src.contentMetaData.owner);
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* contentMetaData:contentDescription (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    cbuf = CharBuffer.wrap(src.contentMetaData.contentDescription == null ? "" : src.contentMetaData.contentDescription);
    strEncoder = Charset.forName("UTF-8").newEncoder();
    startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	endMessage = out_stream.position();
	stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    /* applicationMetadaDataName (Array) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    // Advances offset for the count int alone; the loop below keeps aligning each element relative
    // to the same running offset.
    offset += 4;
    // The element count goes first; a null array is written as count 0, so the reader sees an
    // empty array rather than a missing field.
    out_stream.putInt(src.contentMetaData.applicationMetadaDataName == null ? 0 : src.contentMetaData.applicationMetadaDataName.length); /* applicationMetadaDataName */
    // The null test in the loop condition guards the case where the count above was written as 0
    // for a null array.
    for(int i=0;src.contentMetaData.applicationMetadaDataName != null && i < src.contentMetaData.applicationMetadaDataName.length; i ++) {
      /* applicationMetadaDataName[i] (String) */
      while ((offset & 3) != 0) {
        offset++;
        out_stream.put((byte) 0);
      }
      // A null element is written as an empty string, keeping the element count equal to the array
      // length.
      cbuf = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataName[i] == null ? "" : src.contentMetaData.applicationMetadaDataName[i]);
      strEncoder = Charset.forName("UTF-8").newEncoder();
      startMessage = out_stream.position();
      // Place holder for int containing the length of the string
      out_stream.putInt(0);
	  strEncoder.encode(cbuf, out_stream, true);
	  strEncoder.flush(out_stream);
	   // Calculate the string size, NULL terminate it, update length 
	  endMessage = out_stream.position();
	  stringLen = endMessage - startMessage - 4;
	  out_stream.position(startMessage);
	  out_stream.putInt(stringLen+1);
	  out_stream.position(endMessage);
	  out_stream.put(new Byte((byte)0x0).byteValue());
      offset += 4 + stringLen + 1;
    }
    /* applicationMetadaDataValue (Array) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    offset += 4;
    // Same count-then-elements layout as applicationMetadaDataName; a reader pairs the two arrays
    // only by position, since no link between them is written.
    out_stream.putInt(src.contentMetaData.applicationMetadaDataValue == null ? 0 : src.contentMetaData.applicationMetadaDataValue.length); /* applicationMetadaDataValue */
    for(int i=0;src.contentMetaData.applicationMetadaDataValue != null && i < src.contentMetaData.applicationMetadaDataValue.length; i ++) {
      /* applicationMetadaDataValue[i] (String) */
      while ((offset & 3) != 0) {
        offset++;
        out_stream.put((byte) 0);
      }
      cbuf = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataValue[i] == null ? "" : src.contentMetaData.applicationMetadaDataValue[i]);
      strEncoder = Charset.forName("UTF-8").newEncoder();
      startMessage = out_stream.position();
      // Place holder for int containing the length of the string
      out_stream.putInt(0);
	  strEncoder.encode(cbuf, out_stream, true);
	  strEncoder.flush(out_stream);
	   // Calculate the string size, NULL terminate it, update length 
	  endMessage = out_stream.position();
	  stringLen = endMessage - startMessage - 4;
	  out_stream.position(startMessage);
	  out_stream.putInt(stringLen+1);
	  out_stream.position(endMessage);
	  out_stream.put(new Byte((byte)0x0).byteValue());
      offset += 4 + stringLen + 1;
    }
    // The result includes the 4 header bytes and every padding byte; no padding follows the last
    // string, so the total need not be a multiple of 4.
    size = out_stream.position();
  } else {
    /* fromUserName (String) */
    size = ((size+3) & (~3)) + 4;
    // The line above rounded size up to a multiple of 4 and added the length int; a null string
    // then adds only its NUL, matching the empty string the write branch emits for null.
    if (src.fromUserName == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.fromUserName);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      // The UTF-8 length is found by encoding into a 64-byte scratch buffer repeatedly; only the
      // count is kept, so the scratch contents are discarded each pass.
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        // On overflow the encoder still has input left, so the bytes that fit are counted, the
        // buffer is cleared and encoding resumes; flush happens only on the final pass. For 150
        // ASCII characters: 64 + 64 + 22 = 150.
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      // The + 1 counts the NUL terminator the write branch appends after the encoded bytes.
      size += encodedBytes + 1;
    }

    /* newName (String) */
    size = ((size+3) & (~3)) + 4;
    // Worked alignment: if fromUserName was "ab", size is 4 + 2 + 1 = 7, and the line above gives
    // ((7 + 3) & ~3) + 4 = 8 + 4 = 12 before newName's bytes.
    if (src.newName == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.newName);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* contentMetaData:contentId (String) */
    size = ((size+3) & (~3)) + 4;
    // Each contentMetaData field repeats the same align, length, bytes, NUL arithmetic, mirroring
    // the write branch field for field.
    if (src.contentMetaData.contentId == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.contentId);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* contentMetaData:path (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.contentMetaData.path == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.path);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* contentMetaData:contentName (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.contentMetaData.contentName == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.contentName);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* contentMetaData:mimeType (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.contentMetaData.mimeType == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.mimeType);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* contentMetaData:owner (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.contentMetaData.owner == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.owner);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* contentMetaData:contentDescription (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.contentMetaData.contentDescription == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.contentDescription);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }

    /* applicationMetadaDataName (Array) */
    size = (size + 3) & (~3);
    // Counts the element-count int after aligning; it is added even for a null array, because the
    // write branch still emits a count of 0.
    size += 4;
    // A null array adds nothing beyond its count, matching the writer's skipped loop.
    if (src.contentMetaData.applicationMetadaDataName != null) {
    for(int i=0;i < src.contentMetaData.applicationMetadaDataName.length; i ++) {
      /* applicationMetadaDataName[i] (String) */
      size = ((size+3) & (~3)) + 4;
      // Every element is realigned first; element strings of odd length therefore each add padding
      // before the next element's length.
      if (src.contentMetaData.applicationMetadaDataName[i] == null) {
        size ++;
      } else {
        CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataName[i]);
        CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer bbuf = ByteBuffer.allocate(64);
        int encodedBytes = 0;
        CoderResult cr;
        do {
          cr = strEncoder.encode(cbuf, bbuf, true);
          if (!cr.isOverflow()) {
            strEncoder.flush(bbuf);
          }
          encodedBytes = encodedBytes + bbuf.position();
          bbuf.clear();
        } while (cr.isOverflow());
        size += encodedBytes + 1;
      }
    }
    }

    /* applicationMetadaDataValue (Array) */
    size = (size + 3) & (~3);
    size += 4;
    if (src.contentMetaData.applicationMetadaDataValue != null) {
    for(int i=0;i < src.contentMetaData.applicationMetadaDataValue.length; i ++) {
      /* applicationMetadaDataValue[i] (String) */
      size = ((size+3) & (~3)) + 4;
      // Null elements count as one NUL byte, the same as the empty string the writer substitutes
      // for them.
      if (src.contentMetaData.applicationMetadaDataValue[i] == null) {
        size ++;
      } else {
        CharBuffer cbuf = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataValue[i]);
        CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer bbuf = ByteBuffer.allocate(64);
        int encodedBytes = 0;
        CoderResult cr;
        do {
          cr = strEncoder.encode(cbuf, bbuf, true);
          if (!cr.isOverflow()) {
            strEncoder.flush(bbuf);
          }
          encodedBytes = encodedBytes + bbuf.position();
          bbuf.clear();
        } while (cr.isOverflow());
        size += encodedBytes + 1;
      }
    }
    }

    // encapsulation header
    size += 4;
  }
  // In the sizing branch the 4 header bytes are added last; alignment above was computed from 0,
  // just as the write branch's offset ignores the header, so both branches return the same total.
  return size;
}

/**
 * Returns 0 for every call; the actual byte count varies with string contents and is given by
 * marshall with a null stream.
 */
public int marshall_fixed_size() {
  return 0;
}

/**
 * Writes only the header plus fromUserName, laid out exactly as the first field of marshall, so
 * the key bytes form a prefix of the full sample's bytes.
 */
public int marshall_key(ByteBuffer out_stream, ContentRenameDirectory src) {
  int size = 0;
  if ( out_stream != null )  {
    int offset = 0;
    out_stream.clear();
    out_stream.order(ByteOrder.LITTLE_ENDIAN);
    // Same header as marshall, including the little-endian flag, which unmarshall_key reads back
    // to choose byte order.
    out_stream.put((byte)0x00);  // 0:  Encapsulation kind (high byte)
    out_stream.put((byte)0x01);  // 1:  Encapsulation kind (low byte), bit 0 set: little endian
    out_stream.put((byte)0x00);  // 2:  Reserved
    out_stream.put((byte)0x00);  // 3:  Reserved
    /* fromUserName (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    CharBuffer cbuf = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
    CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
    int startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	int endMessage = out_stream.position();
	int stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    // Includes the 4-byte header; since fromUserName is the only field, no padding is ever
    // written.
    size = out_stream.position();
  } else {
    /* fromUserName (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.fromUserName == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.fromUserName);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }
    // Adds the header in sizing mode, giving 4 + 4 + encoded bytes + 1; for "bob" that is 12, the
    // same value the write branch returns.
    size += 4;
  }
  return size;
}

/**
 * Produces the key in big-endian form with no encapsulation header, so its bytes are 4 shorter
 * than marshall_key for the same sample; unmarshall_key_hash reads this layout.
 */
public int marshall_key_hash(ByteBuffer out_stream, ContentRenameDirectory src) {
  int size = 0;
  if ( out_stream != null )  {
    int offset = 0;
    out_stream.clear();
    // Big-endian is forced here regardless of platform, so the key bytes for a given fromUserName
    // are the same on every host.
    out_stream.order(ByteOrder.BIG_ENDIAN);
    /* fromUserName (String) */
    while ((offset & 3) != 0) {
      offset++;
      out_stream.put((byte) 0);
    }
    CharBuffer cbuf = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
    CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
    int startMessage = out_stream.position();
    // Place holder for int containing the length of the string
    out_stream.putInt(0);
	strEncoder.encode(cbuf, out_stream, true);
	strEncoder.flush(out_stream);
	 // Calculate the string size, NULL terminate it, update length 
	int endMessage = out_stream.position();
	int stringLen = endMessage - startMessage - 4;
	out_stream.position(startMessage);
	out_stream.putInt(stringLen+1);
	out_stream.position(endMessage);
	out_stream.put(new Byte((byte)0x0).byteValue());
    offset += 4 + stringLen + 1;
    // No header was written, so the count is just length int, string bytes and NUL; for "bob" that
    // is 8.
    size = out_stream.position();
  } else {
    /* fromUserName (String) */
    size = ((size+3) & (~3)) + 4;
    if (src.fromUserName == null) {
      size ++;
    } else {
      CharBuffer cbuf = CharBuffer.wrap(src.fromUserName);
      CharsetEncoder strEncoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer bbuf = ByteBuffer.allocate(64);
      int encodedBytes = 0;
      CoderResult cr;
      do {
        cr = strEncoder.encode(cbuf, bbuf, true);
        if (!cr.isOverflow()) {
          strEncoder.flush(bbuf);
        }
        encodedBytes = encodedBytes + bbuf.position();
        bbuf.clear();
      } while (cr.isOverflow());
      size += encodedBytes + 1;
    }
  }
  // Unlike marshall_key's sizing branch, no 4 is added here, matching the header-free layout of
  // the write branch.
  return size;
}

/**
 * Constant true for every call.
 */
public boolean key_must_hash() {
  return true;
}

/**
 * len is the stored length minus 1, the byte count before the NUL. Because the NUL must also be
 * present, len must be strictly below remaining: with 5 bytes left, a stored length of 5 (len 4)
 * passes and 6 (len 5) throws.
 */
private static int checkedStringLength(ByteBuffer data, long len) {
  // string bytes plus the terminating NUL must fit in the remaining data
  if (len < 0 || len >= data.remaining()) {
    // Rejects negative lengths too, such as a stored length of 0, which gives len -1.
    throw new BufferUnderflowException();
  }
  // The narrowing cast is only reached after the bounds check, so the int result fits the buffer.
  return (int) len;
}

private static int checkedArrayLength(ByteBuffer data, long len) {
  // every element carries at least a 4 byte length
  if (len < 0 || len > data.remaining() / 4) {
    // Each element needs at least its 4-byte length, so a count above remaining / 4 cannot be
    // satisfied; with 20 bytes left at most 5 elements are accepted.
    throw new BufferUnderflowException();
  }
  return (int) len;
}

/**
 * Reads fields in marshall's order, replacing target's strings, its contentMetaData and both
 * arrays; the buffer must be positioned at the encapsulation header.
 */
public int unmarshall(ContentRenameDirectory target, ByteBuffer data, int size) {
  int offset = 0;
  long i, tmp;
  // *** Peel off header
  data.get();
  // The first header byte is skipped; only the second byte's bits decide how the rest is read, and
  // the final two header bytes are skipped by getShort.
  byte encoding = data.get();
  data.getShort();
  // Bit 0 selects byte order, matching marshall's 0x01 for little-endian; 0x00 means big-endian.
  if ((encoding & 1) == 0x00) {
    data.order(ByteOrder.BIG_ENDIAN);
  } else {
    data.order(ByteOrder.LITTLE_ENDIAN);
  }
  // Any bit other than bit 0 set returns 1 with target left unchanged, since only the plain
  // encoding is decoded here.
  if ((encoding & 0xFE) != 0x00) {
    // other encodings are left undecoded
    return 1;
  }

  /* fromUserName (String) */
  while ((offset & 3) != 0) {
    offset++;
    // Padding is skipped by moving the position, not read, so pad bytes need not be zero.
    data.position(data.position() + 1);
  }
  // The subtraction happens in int before widening to long; a stored Integer.MIN_VALUE wraps to a
  // large positive value, which the upper bound in checkedStringLength still rejects.
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  byte strData[] = new byte[(int)i];
  data.get(strData, 0, (int)i);
  // Consumes the NUL terminator without checking that it is zero; checkedStringLength already
  // guaranteed the byte exists.
  data.get();
  try {
    // Every Java platform must support UTF-8, so the catch below is not reached in practice.
    target.fromUserName = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.fromUserName = new String();
  }
  // Advances the running offset the same way marshall does, so the next field's padding lines up
  // with the writer's.
  offset += 4 + i + 1;

  /* newName (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.newName = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.newName = new String();
  }
  offset += 4 + i + 1;
// A new ContentMetaData replaces any existing one, so values in target's old object are not
// carried over or modified.
target.contentMetaData = new ContentMetaData();

  /* contentMetaData:contentId (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.contentMetaData.contentId = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.contentMetaData.contentId = new String();
  }
  offset += 4 + i + 1;

  /* contentMetaData:path (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.contentMetaData.path = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.contentMetaData.path = new String();
  }
  offset += 4 + i + 1;

  /* contentMetaData:contentName (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.contentMetaData.contentName = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.contentMetaData.contentName = new String();
  }
  offset += 4 + i + 1;

  /* contentMetaData:mimeType (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.contentMetaData.mimeType = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.contentMetaData.mimeType = new String();
  }
  offset += 4 + i + 1;

  /* contentMetaData:owner (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.contentMetaData.owner = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.contentMetaData.owner = new String();
  }
  offset += 4 + i + 1;

  /* contentMetaData:contentDescription (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  strData = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.contentMetaData.contentDescription = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.contentMetaData.contentDescription = new String();
  }
  offset += 4 + i + 1;

  /* applicationMetadaDataName (Array) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  // Offset moves past the count int so per-element alignment matches marshall, which also adds 4
  // before writing elements.
  offset += 4;
  // The count is bounded by remaining bytes before the array is allocated, so a corrupt count
  // fails with BufferUnderflowException instead of allocating a huge array.
  tmp = checkedArrayLength(data, data.getInt());
  // The array always has exactly the stored count of elements; a count of 0 produces an empty
  // array, never null.
  target.contentMetaData.applicationMetadaDataName = new String[(int)tmp];
  for(int i1=0;i1 < target.contentMetaData.applicationMetadaDataName.length; i1 ++) {
    /* applicationMetadaDataName[i] (String) */
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position() + 1);
    }
    // Each element gets the same length check as a top-level string, so a truncated element aborts
    // the whole read.
    i = checkedStringLength(data, (long)(data.getInt() - 1));
    byte strData1[] = new byte[(int)i];
    data.get(strData1, 0, (int)i);
    data.get();
    try {
      target.contentMetaData.applicationMetadaDataName[i1] = new String(strData1, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      target.contentMetaData.applicationMetadaDataName[i1] = new String();
    }
    offset += 4 + i + 1;

  }

  /* applicationMetadaDataValue (Array) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  offset += 4;
  // Checked against the bytes remaining after the first array, so the two counts together cannot
  // exceed what is left.
  tmp = checkedArrayLength(data, data.getInt());
  target.contentMetaData.applicationMetadaDataValue = new String[(int)tmp];
  for(int i1=0;i1 < target.contentMetaData.applicationMetadaDataValue.length; i1 ++) {
    /* applicationMetadaDataValue[i] (String) */
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position() + 1);
    }
    i = checkedStringLength(data, (long)(data.getInt() - 1));
    byte strData1[] = new byte[(int)i];
    data.get(strData1, 0, (int)i);
    data.get();
    try {
      target.contentMetaData.applicationMetadaDataValue[i1] = new String(strData1, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      target.contentMetaData.applicationMetadaDataValue[i1] = new String();
    }
    offset += 4 + i + 1;
  }
  // Returns 1 both on a full decode and on the early return for an unhandled encoding, so the
  // return value does not tell them apart.
  return 1;
}

/**
 * Reads the layout written by marshall_key: header, then fromUserName only.
 */
public int unmarshall_key(ContentRenameDirectory target, ByteBuffer data, int size) {
  int offset = 0;
  long i;
  // *** Peel off header
  data.get();
  byte encoding = data.get();
  data.getShort();
  if ((encoding & 1) == 0x00) {
    data.order(ByteOrder.BIG_ENDIAN);
  } else {
    data.order(ByteOrder.LITTLE_ENDIAN);
  }
  if ((encoding & 0xFE) != 0x00) {
    // other encodings are left undecoded
    return 1;
  }

  /* fromUserName (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  byte strData[] = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.fromUserName = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.fromUserName = new String();
  }
  offset += 4 + i + 1;
// After the key, contentMetaData is replaced with a new instance; newName and both arrays in
// target are left as they were.
target.contentMetaData = new ContentMetaData();
  return 1;
}

/**
 * Reads marshall_key_hash's layout, which has no header; the buffer must start at the length int.
 */
public int unmarshall_key_hash(ContentRenameDirectory target, ByteBuffer data, int size) {
  int offset = 0;
  long i;
  // Big-endian is fixed here to match marshall_key_hash rather than read from a header.
  data.order(ByteOrder.BIG_ENDIAN);

  /* fromUserName (String) */
  while ((offset & 3) != 0) {
    offset++;
    data.position(data.position() + 1);
  }
  i = checkedStringLength(data, (long)(data.getInt() - 1));
  byte strData[] = new byte[(int)i];
  data.get(strData, 0, (int)i);
  data.get();
  try {
    target.fromUserName = new String(strData, "UTF-8");
  } catch (UnsupportedEncodingException e) {
    target.fromUserName = new String();
  }
  offset += 4 + i + 1;
target.contentMetaData = new ContentMetaData();
  // Returns 0, where unmarshall and unmarshall_key return 1.
  return 0;
}

/**
 * The table is written byte for byte with no processing; its layout is defined by the library that
 * consumes it.
 */
public int gen_typecode(ByteBuffer out_stream) {
    byte[] tc_data = new byte[] {
        0x0A, 0x00, 0x00, 0x00,  0x0A, 0x02, 0x00, 0x00,
        0x17, 0x00, 0x00, 0x00,  0x43, 0x6F, 0x6E, 0x74,
        0x65, 0x6E, 0x74, 0x52,  0x65, 0x6E, 0x61, 0x6D,
        0x65, 0x44, 0x69, 0x72,  0x65, 0x63, 0x74, 0x6F,
        0x72, 0x79, 0x00, 0x00,  0x03, 0x00, 0x00, 0x00,
        0x26, 0x00, 0x00, 0x00,  0x0D, 0x00, 0x00, 0x00,
        0x66, 0x72, 0x6F, 0x6D,  0x55, 0x73, 0x65, 0x72,
        0x4E, 0x61, 0x6D, 0x65,  0x00, 0x00, (byte)0xFF, (byte)0xFF,
        0x01, 0x00, 0x00, 0x00,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        0x22, 0x00, 0x00, 0x00,  0x08, 0x00, 0x00, 0x00,
        0x6E, 0x65, 0x77, 0x4E,  0x61, 0x6D, 0x65, 0x00,
        0x00, 0x00, (byte)0xFF, (byte)0xFF,  0x00, 0x00, 0x00, 0x00,
        0x0D, 0x00, 0x00, 0x00,  0x06, 0x00, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,  (byte)0x9A, 0x01, 0x00, 0x00,
        0x10, 0x00, 0x00, 0x00,  0x63, 0x6F, 0x6E, 0x74,
        0x65, 0x6E, 0x74, 0x4D,  0x65, 0x74, 0x61, 0x44,
        0x61, 0x74, 0x61, 0x00,  0x00, 0x00, (byte)0xFF, (byte)0xFF,
        0x00, 0x00, 0x00, 0x00,  0x0A, 0x00, 0x00, 0x00,
        0x76, 0x01, 0x00, 0x00,  0x10, 0x00, 0x00, 0x00,
        0x43, 0x6F, 0x6E, 0x74,  0x65, 0x6E, 0x74, 0x4D,
        0x65, 0x74, 0x61, 0x44,  0x61, 0x74, 0x61, 0x00,
        0x08, 0x00, 0x00, 0x00,  0x22, 0x00, 0x00, 0x00,
        0x0A, 0x00, 0x00, 0x00,  0x63, 0x6F, 0x6E, 0x74,
        0x65, 0x6E, 0x74, 0x49,  0x64, 0x00, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, 0x00, 0x00,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        0x1E, 0x00, 0x00, 0x00,  0x05, 0x00, 0x00, 0x00,
        0x70, 0x61, 0x74, 0x68,  0x00, 0x00, (byte)0xFF, (byte)0xFF,
        0x00, 0x00, 0x00, 0x00,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        0x26, 0x00, 0x00, 0x00,  0x0C, 0x00, 0x00, 0x00,
        0x63, 0x6F, 0x6E, 0x74,  0x65, 0x6E, 0x74, 0x4E,
        0x61, 0x6D, 0x65, 0x00,  0x00, 0x00, (byte)0xFF, (byte)0xFF,
        0x00, 0x00, 0x00, 0x00,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        0x22, 0x00, 0x00, 0x00,  0x09, 0x00, 0x00, 0x00,
        0x6D, 0x69, 0x6D, 0x65,  0x54, 0x79, 0x70, 0x65,
        0x00, 0x00, (byte)0xFF, (byte)0xFF,  0x00, 0x00, 0x00, 0x00,
        0x0D, 0x00, 0x00, 0x00,  0x06, 0x00, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,  0x1E, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  0x6F, 0x77, 0x6E, 0x65,
        0x72, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, 0x00, 0x00,
        0x0D, 0x00, 0x00, 0x00,  0x06, 0x00, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,  0x2A, 0x00, 0x00, 0x00,
        0x13, 0x00, 0x00, 0x00,  0x63, 0x6F, 0x6E, 0x74,
        0x65, 0x6E, 0x74, 0x44,  0x65, 0x73, 0x63, 0x72,
        0x69, 0x70, 0x74, 0x69,  0x6F, 0x6E, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, 0x00, 0x00,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        0x3E, 0x00, 0x00, 0x00,  0x1A, 0x00, 0x00, 0x00,
        0x61, 0x70, 0x70, 0x6C,  0x69, 0x63, 0x61, 0x74,
        0x69, 0x6F, 0x6E, 0x4D,  0x65, 0x74, 0x61, 0x64,
        0x61, 0x44, 0x61, 0x74,  0x61, 0x4E, 0x61, 0x6D,
        0x65, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, 0x00, 0x00,
        0x0E, 0x00, 0x00, 0x00,  0x12, 0x00, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        0x3E, 0x00, 0x00, 0x00,  0x1B, 0x00, 0x00, 0x00,
        0x61, 0x70, 0x70, 0x6C,  0x69, 0x63, 0x61, 0x74,
        0x69, 0x6F, 0x6E, 0x4D,  0x65, 0x74, 0x61, 0x64,
        0x61, 0x44, 0x61, 0x74,  0x61, 0x56, 0x61, 0x6C,
        0x75, 0x65, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, 0x00, 0x00,
        0x0E, 0x00, 0x00, 0x00,  0x12, 0x00, 0x00, 0x00,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,  0x0D, 0x00, 0x00, 0x00,
        0x06, 0x00, 0x00, 0x00,  (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF
    };
    // With a null stream nothing is written, so callers can size a buffer first, as with the
    // marshall methods.
    if (out_stream != null)
        out_stream.put(tc_data);
    // The length of the table is returned in both modes.
    return tc_data.length;
}

public int  get_typecode_enc()
{
    return 1;
}


public int get_encoding(){
	return 0;
}


public int get_decoding(){
	return 0;
}

/**
 * Constant true, consistent with the key methods above, which serialize fromUserName.
 */
public boolean has_key() {
  return true;
}

/**
 * Each call returns a new instance; nothing is pooled or reused.
 */
public ContentRenameDirectory alloc() {
  return new ContentRenameDirectory();
}

/**
 * Delegates to the sample's own clear, so what is reset is defined by ContentRenameDirectory.
 */
public void clear(ContentRenameDirectory instance) {
  instance.clear();
}


/**
 * The body is empty, so destroy releases nothing; the instance is left for garbage collection.
 */
public void destroy(ContentRenameDirectory instance) {
}


/**
 * Copying is done by the destination object, with from as the source.
 */
public void copy(ContentRenameDirectory to, ContentRenameDirectory from) {
  to.copy(from);
}

/**
 * Returns false for every field name and leaves fdef untouched.
 */
public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
  return false;
}
}
