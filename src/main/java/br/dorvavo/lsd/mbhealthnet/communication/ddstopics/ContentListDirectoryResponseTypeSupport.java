/*
 * Converts ContentListDirectoryResponse samples to and from a little-endian CDR v1 byte layout for
 * the CoreDX DDS runtime, and gives the runtime the readers, writers, key handling and type
 * description it needs for this sample type. marshall writes a 4-byte encapsulation header, then
 * toUserName as a length-prefixed, zero-terminated UTF-8 string, then the contentList sequence, in
 * which each element carries six strings and two string sequences; every length or count is
 * aligned to 4 bytes. Called with a null buffer, marshall computes the byte count of that same
 * layout instead of writing it. unmarshall reads the layout back, takes the byte order from the
 * header, and rejects lengths and counts larger than the remaining bytes through checkedLength and
 * checkedCount. The key is toUserName alone: marshall_key writes it after a header, while
 * marshall_key_hash and unmarshall_key_hash use a big-endian form with no header.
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

/**
 * Every marshall and unmarshall call keeps its position and alignment counters in local variables.
 * The only field is the native handle in cTypeSupport, which the constructor sets.
 */
public final class ContentListDirectoryResponseTypeSupport implements TypeSupport
{
  /**
   * A nonzero result from check_version only prints two warnings to standard output. Registration
   * under type_name still goes ahead, and the participant's return code is passed back unchanged.
   */
  @Override
  public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
    if (dp.check_version("3", "5", "7")!=0) {
      System.out.println("WARNING: ContentListDirectoryResponse TypeSupport version does not match CoreDX Library version.");
      System.out.println("This may cause software instability or crashes.");
    }
    return(dp.register_type(this, type_name));
  }


  /**
   * The name is fixed and does not depend on the type_name given to register_type, so a type can
   * be registered under a name that differs from this one.
   */
  @Override
  public String get_type_name() {
    return("ContentListDirectoryResponse");
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#getCTypeSupport()
   */
  public long getCTypeSupport() {
    // The field holds 0 until the constructor assigns the handle returned by createTypeSupport,
    // and no other code here changes it.
    return(cTypeSupport);
  }


  /**
   * A throwaway sample is built only to obtain its runtime class name, which createTypeSupport
   * receives together with this class's name.
   */
  public ContentListDirectoryResponseTypeSupport() {
    ContentListDirectoryResponse tmp = new ContentListDirectoryResponse();
    cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#create_datareader(com.toc.coredx.DDS.Subscriber, com.toc.coredx.DDS.TopicDescription, com.toc.coredx.DDS.SWIGTYPE_p__DataReader)
   */
  public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
    // Builds the typed reader for this sample type over the native reader handle. The subscriber
    // and topic description are passed through unchanged.
    return(new ContentListDirectoryResponseDataReader(sub ,td, jni_dr));
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#create_datawriter(com.toc.coredx.DDS.Publisher, com.toc.coredx.DDS.Topic, com.toc.coredx.DDS.SWIGTYPE_p__DataWriter)
   */
  public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
    // Builds the typed writer for this sample type over the native writer handle. The publisher
    // and topic are passed through unchanged.
    return(new ContentListDirectoryResponseDataWriter(pub, topic, jni_dw));
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#marshall(java.nio.ByteBuffer, java.lang.Object)
   */
  public int marshall(ByteBuffer out_stream, ContentListDirectoryResponse src) {
  // offset counts bytes written after the 4-byte header. Because the header is itself 4 bytes,
  // aligning offset to 4 also aligns the buffer position. With a buffer the method returns the
  // bytes written; with null it returns the computed size, and both must agree. Example:
  // toUserName "ab" and an empty contentList give header 4, prefix 4, text 2, terminator 1, one
  // pad byte and a count of 4, which is 16 on either path.
  int offset = 0;
  int size = 0;
  int j;

    if (out_stream!=null) {
      // clear() resets position to 0 and limit to capacity. Encoding therefore starts at the front
      // of the buffer, and the final position equals the encoded length.
      out_stream.clear();
      // The byte order has to match the little-endian flag in the header written next, because
      // unmarshall picks its order from that flag.
      out_stream.order(ByteOrder.LITTLE_ENDIAN);
      out_stream.put((byte)0x0);  // CDR enc v1 (plain, little endian)
      out_stream.put((byte)0x1);
      out_stream.put((byte)0x0);  // padding
      out_stream.put((byte)0x0);

      // add padding
      while ((offset&0x3)!=0x0) {
        offset++;
        out_stream.put((byte)0);
      }


      // set position of string length and place string into stream
      CharBuffer toUserNameBuf = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      CharsetEncoder toUserNameEncoder = Charset.forName("UTF-8").newEncoder();
      // A placeholder length is written first because the UTF-8 byte count is known only after
      // encoding. The slot is patched once the encoder has moved the position forward.
      int toUserNameLenPos = out_stream.position();
      out_stream.putInt(0);
      // encode with endOfInput true, followed by flush, completes the encoder for this one string.
      // The CoderResult returned by encode is not inspected.
      toUserNameEncoder.encode(toUserNameBuf, out_stream, true);
      toUserNameEncoder.flush(out_stream);
      // get length and write it out.
      int toUserNameEndPos    = out_stream.position();
      // The length excludes the 4-byte prefix, and the stored value adds 1 for the terminator.
      // Example: "héllo" encodes to 6 bytes because é takes two bytes in UTF-8, so endPos-lenPos
      // is 10, len is 6, 7 is stored, and six text bytes and a zero follow.
      int toUserNameLen       = toUserNameEndPos-toUserNameLenPos-4;
      // The code jumps back to fill in the real length, then returns to the end position so the
      // terminator lands directly after the text.
      out_stream.position(toUserNameLenPos);
      out_stream.putInt(toUserNameLen+1);
      out_stream.position(toUserNameEndPos);
      out_stream.put((byte)0x0);  // end with padding
      // offset moves past the prefix, the text and the terminator, so it stays equal to the bytes
      // put since the header and the next padding loop pads by the right amount.
      offset+=4+toUserNameLen+1;

      // add padding
      while ((offset&0x3)!=0x0) {
        // Pads to the next multiple of 4 before the sequence count. Example: a two-byte name
        // leaves offset at 7, so one zero byte brings it to 8.
        offset++;
        out_stream.put((byte)0);
      }

      // marshall sequence contentList
      offset+=4;
      // A null contentList is sent as count 0, the same as an empty array. unmarshall then builds
      // an empty array, so null does not survive a round trip.
      out_stream.putInt(src.contentList == null ? 0 : src.contentList.length);
      // Each element is written in the order contentId, path, contentName, mimeType, owner,
      // contentDescription, then the two string sequences. unmarshall reads the same order, so
      // reordering one side breaks the other.
      for (j=0; src.contentList != null && j<src.contentList.length; ++j) {
        // add padding
        while ((offset&0x3)!=0x0) {
          // Alignment is checked at the start of each element because the previous element may end
          // on any byte offset after its last string.
          offset++;
          out_stream.put((byte)0);
        }


        // set position of string length and place string into stream
        CharBuffer contentIdBuf = CharBuffer.wrap(src.contentList[j].contentId == null ? "" : src.contentList[j].contentId);
        // Each string gets its own new encoder, because a CharsetEncoder that has been flushed
        // must be reset before it can encode again.
        CharsetEncoder contentIdEncoder = Charset.forName("UTF-8").newEncoder();
        int contentIdLenPos = out_stream.position();
        out_stream.putInt(0);
        contentIdEncoder.encode(contentIdBuf, out_stream, true);
        contentIdEncoder.flush(out_stream);
        // get length and write it out.
        int contentIdEndPos    = out_stream.position();
        // This uses the same prefix-patch scheme as toUserName. An empty or null contentId stores
        // length 1 and adds 5 to offset.
        int contentIdLen       = contentIdEndPos-contentIdLenPos-4;
        out_stream.position(contentIdLenPos);
        out_stream.putInt(contentIdLen+1);
        out_stream.position(contentIdEndPos);
        out_stream.put((byte)0x0);  // end with padding
        offset+=4+contentIdLen+1;

        // add padding
        while ((offset&0x3)!=0x0) {
          // Pads after contentId so that the length prefix of path starts on a 4-byte boundary.
          // Example: contentId "x" leaves offset 6 past the element start, so two zero bytes
          // follow.
          offset++;
          out_stream.put((byte)0);
        }


        // set position of string length and place string into stream
        CharBuffer pathBuf = CharBuffer.wrap(src.contentList[j].path == null ? "" : src.contentList[j].path);
        // path is encoded the same way as the earlier strings, and a null value is sent as an
        // empty string.
        CharsetEncoder pathEncoder = Charset.forName("UTF-8").newEncoder();
        int pathLenPos = out_stream.position();
        out_stream.putInt(0);
        pathEncoder.encode(pathBuf, out_stream, true);
        pathEncoder.flush(out_stream);
        // get length and write it out.
        int pathEndPos    = out_stream.position();
        int pathLen       = pathEndPos-pathLenPos-4;
        out_stream.position(pathLenPos);
        out_stream.putInt(pathLen+1);
        out_stream.position(pathEndPos);
        out_stream.put((byte)0x0);  // end with padding
        // offset grows by 4 plus the path's byte length plus 1. For an ASCII path of length n, the
        // next field starts after rounding up to a multiple of 4.
        offset+=4+pathLen+1;

        // add padding
        while ((offset&0x3)!=0x0) {
          offset++;
          out_stream.put((byte)0);
        }


        // set position of string length and place string into stream
        CharBuffer contentNameBuf = CharBuffer.wrap(src.contentList[j].contentName == null ? "" : src.contentList[j].contentName);
        // contentName uses a fresh encoder with the same placeholder-then-patch length handling.
        CharsetEncoder contentNameEncoder = Charset.forName("UTF-8").newEncoder();
        int contentNameLenPos = out_stream.position();
        out_stream.putInt(0);
        contentNameEncoder.encode(contentNameBuf, out_stream, true);
        contentNameEncoder.flush(out_stream);
        // get length and write it out.
        int contentNameEndPos    = out_stream.position();
        int contentNameLen       = contentNameEndPos-contentNameLenPos-4;
        out_stream.position(contentNameLenPos);
        out_stream.putInt(contentNameLen+1);
        out_stream.position(contentNameEndPos);
        out_stream.put((byte)0x0);  // end with padding
        offset+=4+contentNameLen+1;

        // add padding
        while ((offset&0x3)!=0x0) {
          offset++;
          out_stream.put((byte)0);
        }


        // set position of string length and place string into stream
        CharBuffer mimeTypeBuf = CharBuffer.wrap(src.contentList[j].mimeType == null ? "" : src.contentList[j].mimeType);
        // mimeType is written after contentName; a null value becomes a lone terminator with
        // length 1.
        CharsetEncoder mimeTypeEncoder = Charset.forName("UTF-8").newEncoder();
        int mimeTypeLenPos = out_stream.position();
        out_stream.putInt(0);
        mimeTypeEncoder.encode(mimeTypeBuf, out_stream, true);
        mimeTypeEncoder.flush(out_stream);
        // get length and write it out.
        int mimeTypeEndPos    = out_stream.position();
        int mimeTypeLen       = mimeTypeEndPos-mimeTypeLenPos-4;
        out_stream.position(mimeTypeLenPos);
        out_stream.putInt(mimeTypeLen+1);
        out_stream.position(mimeTypeEndPos);
        out_stream.put((byte)0x0);  // end with padding
        offset+=4+mimeTypeLen+1;

        // add padding
        while ((offset&0x3)!=0x0) {
          offset++;
          out_stream.put((byte)0);
        }


        // set position of string length and place string into stream
        CharBuffer ownerBuf = CharBuffer.wrap(src.contentList[j].owner == null ? "" : src.contentList[j].owner);
        // owner follows mimeType with identical alignment and length handling.
        CharsetEncoder ownerEncoder = Charset.forName("UTF-8").newEncoder();
        int ownerLenPos = out_stream.position();
        out_stream.putInt(0);
        ownerEncoder.encode(ownerBuf, out_stream, true);
        ownerEncoder.flush(out_stream);
        // get length and write it out.
        int ownerEndPos    = out_stream.position();
        int ownerLen       = ownerEndPos-ownerLenPos-4;
        out_stream.position(ownerLenPos);
        out_stream.putInt(ownerLen+1);
        out_stream.position(ownerEndPos);
        out_stream.put((byte)0x0);  // end with padding
        offset+=4+ownerLen+1;

        // add padding
        while ((offset&0x3)!=0x0) {
          offset++;
          out_stream.put((byte)0);
        }


        // set position of string length and place string into stream
        CharBuffer contentDescriptionBuf = CharBuffer.wrap(src.contentList[j].contentDescription == null ? "" : src.contentList[j].contentDescription);
        // contentDescription is the last plain string of the element before its two sequences.
        CharsetEncoder contentDescriptionEncoder = Charset.forName("UTF-8").newEncoder();
        int contentDescriptionLenPos = out_stream.position();
        out_stream.putInt(0);
        contentDescriptionEncoder.encode(contentDescriptionBuf, out_stream, true);
        contentDescriptionEncoder.flush(out_stream);
        // get length and write it out.
        int contentDescriptionEndPos    = out_stream.position();
        int contentDescriptionLen       = contentDescriptionEndPos-contentDescriptionLenPos-4;
        out_stream.position(contentDescriptionLenPos);
        out_stream.putInt(contentDescriptionLen+1);
        out_stream.position(contentDescriptionEndPos);
        out_stream.put((byte)0x0);  // end with padding
        offset+=4+contentDescriptionLen+1;

        // add padding
        while ((offset&0x3)!=0x0) {
          offset++;
          out_stream.put((byte)0);
        }

        // marshall sequence applicationMetadaDataName
        offset+=4;
        // A null name array is sent as count 0, followed by no strings.
        out_stream.putInt(src.contentList[j].applicationMetadaDataName == null ? 0 : src.contentList[j].applicationMetadaDataName.length);
        // Each name string is aligned and written like the other strings. The loop condition also
        // guards against a null array, so no iteration runs in that case.
        for (int k=0; src.contentList[j].applicationMetadaDataName != null && k<src.contentList[j].applicationMetadaDataName.length; ++k) {
          // add padding
          while ((offset&0x3)!=0x0) {
            offset++;
            out_stream.put((byte)0);
          }


          // set position of string length and place string into stream
          CharBuffer applicationMetadaDataNameBuf = CharBuffer.wrap(src.contentList[j].applicationMetadaDataName[k] == null ? "" : src.contentList[j].applicationMetadaDataName[k]);
          CharsetEncoder applicationMetadaDataNameEncoder = Charset.forName("UTF-8").newEncoder();
          int applicationMetadaDataNameLenPos = out_stream.position();
          out_stream.putInt(0);
          applicationMetadaDataNameEncoder.encode(applicationMetadaDataNameBuf, out_stream, true);
          applicationMetadaDataNameEncoder.flush(out_stream);
          // get length and write it out.
          int applicationMetadaDataNameEndPos    = out_stream.position();
          int applicationMetadaDataNameLen       = applicationMetadaDataNameEndPos-applicationMetadaDataNameLenPos-4;
          out_stream.position(applicationMetadaDataNameLenPos);
          out_stream.putInt(applicationMetadaDataNameLen+1);
          out_stream.position(applicationMetadaDataNameEndPos);
          out_stream.put((byte)0x0);  // end with padding
          // Keeps offset in step, so the padding after the last name aligns the following count
          // correctly.
          offset+=4+applicationMetadaDataNameLen+1;
        }

        // add padding
        while ((offset&0x3)!=0x0) {
          // Aligns the value sequence's count, which follows directly after the last name string
          // or after the name count.
          offset++;
          out_stream.put((byte)0);
        }

        // marshall sequence applicationMetadaDataValue
        offset+=4;
        // The value count is written independently of the name count, and nothing here requires
        // the two arrays to have the same length.
        out_stream.putInt(src.contentList[j].applicationMetadaDataValue == null ? 0 : src.contentList[j].applicationMetadaDataValue.length);
        for (int k=0; src.contentList[j].applicationMetadaDataValue != null && k<src.contentList[j].applicationMetadaDataValue.length; ++k) {
          // add padding
          while ((offset&0x3)!=0x0) {
            offset++;
            out_stream.put((byte)0);
          }


          // set position of string length and place string into stream
          CharBuffer applicationMetadaDataValueBuf = CharBuffer.wrap(src.contentList[j].applicationMetadaDataValue[k] == null ? "" : src.contentList[j].applicationMetadaDataValue[k]);
          CharsetEncoder applicationMetadaDataValueEncoder = Charset.forName("UTF-8").newEncoder();
          int applicationMetadaDataValueLenPos = out_stream.position();
          out_stream.putInt(0);
          applicationMetadaDataValueEncoder.encode(applicationMetadaDataValueBuf, out_stream, true);
          applicationMetadaDataValueEncoder.flush(out_stream);
          // get length and write it out.
          int applicationMetadaDataValueEndPos    = out_stream.position();
          int applicationMetadaDataValueLen       = applicationMetadaDataValueEndPos-applicationMetadaDataValueLenPos-4;
          out_stream.position(applicationMetadaDataValueLenPos);
          out_stream.putInt(applicationMetadaDataValueLen+1);
          out_stream.position(applicationMetadaDataValueEndPos);
          out_stream.put((byte)0x0);  // end with padding
          // After the last value string, the outer loop's padding at the top of the next element,
          // or nothing at the end of the list, decides what follows.
          offset+=4+applicationMetadaDataValueLen+1;
        }
      }
      // The position includes the 4-byte header and ends right after the last terminator, with no
      // trailing padding.
      size=out_stream.position();
    } else {

      // case where out_stream==null
    

      // align string 'toUserName'
      size=(size+0x3)&(~0x3);
      size+=4;
      // size of string 'toUserName'
      if (src.toUserName==null) {
        size+=1;    // for the ending 0
      } else {
        CharBuffer buf = CharBuffer.wrap(src.toUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        // Encodes in chunks into a 64-byte scratch buffer, counting bytes and clearing it after
        // each pass. An overflow result means the buffer filled, so the loop runs again. Example:
        // a 150-character ASCII name takes passes of 64, 64 and 22 bytes, 150 in all.
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int strBytes=0;
        CoderResult result;
        do {
          result=encoder.encode(buf, tmp_out, true);
          if (!result.isOverflow()) {
            // The flush happens only on the pass that did not overflow, that is, once all input
            // has been consumed.
            encoder.flush(tmp_out);
          }
          strBytes+=tmp_out.position();
          tmp_out.clear();
        } while (result.isOverflow());
        // Adds 1 for the terminator. Together with the 4 for the prefix, this matches
        // offset+=4+len+1 in the writing path.
        size+=strBytes+1;
      }


      // marshall sequence 'contentList'
      size=(size+0x3)&(~0x3);
      size+=4;
      if (src.contentList!=null) {
      for (j=0; j<src.contentList.length; ++j) {
        // align string 'contentId'
        size=(size+0x3)&(~0x3);
        // Each element's contentId prefix is aligned the same way the writer pads before it.
        size+=4;
        // size of string 'contentId'
        if (src.contentList[j].contentId==null) {
          size+=1;    // for the ending 0
        } else {
          // The same 64-byte chunked count is used for every non-null string in the element.
          CharBuffer buf = CharBuffer.wrap(src.contentList[j].contentId);
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          ByteBuffer tmp_out = ByteBuffer.allocate(64);
          int strBytes=0;
          CoderResult result;
          do {
            result=encoder.encode(buf, tmp_out, true);
            if (!result.isOverflow()) {
              encoder.flush(tmp_out);
            }
            strBytes+=tmp_out.position();
            tmp_out.clear();
          } while (result.isOverflow());
          size+=strBytes+1;
        }


        // align string 'path'
        size=(size+0x3)&(~0x3);
        // path is sized after contentId, following the writer's field order.
        size+=4;
        // size of string 'path'
        if (src.contentList[j].path==null) {
          size+=1;    // for the ending 0
        } else {
          CharBuffer buf = CharBuffer.wrap(src.contentList[j].path);
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          ByteBuffer tmp_out = ByteBuffer.allocate(64);
          int strBytes=0;
          CoderResult result;
          do {
            result=encoder.encode(buf, tmp_out, true);
            if (!result.isOverflow()) {
              encoder.flush(tmp_out);
            }
            strBytes+=tmp_out.position();
            tmp_out.clear();
          } while (result.isOverflow());
          size+=strBytes+1;
        }


        // align string 'contentName'
        size=(size+0x3)&(~0x3);
        // contentName is sized next, with a null value counted as 1 byte.
        size+=4;
        // size of string 'contentName'
        if (src.contentList[j].contentName==null) {
          size+=1;    // for the ending 0
        } else {
          CharBuffer buf = CharBuffer.wrap(src.contentList[j].contentName);
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          ByteBuffer tmp_out = ByteBuffer.allocate(64);
          int strBytes=0;
          CoderResult result;
          do {
            result=encoder.encode(buf, tmp_out, true);
            if (!result.isOverflow()) {
              encoder.flush(tmp_out);
            }
            strBytes+=tmp_out.position();
            tmp_out.clear();
          } while (result.isOverflow());
          size+=strBytes+1;
        }


        // align string 'mimeType'
        size=(size+0x3)&(~0x3);
        // mimeType is aligned and sized like the previous strings.
        size+=4;
        // size of string 'mimeType'
        if (src.contentList[j].mimeType==null) {
          size+=1;    // for the ending 0
        } else {
          CharBuffer buf = CharBuffer.wrap(src.contentList[j].mimeType);
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          ByteBuffer tmp_out = ByteBuffer.allocate(64);
          int strBytes=0;
          CoderResult result;
          do {
            result=encoder.encode(buf, tmp_out, true);
            if (!result.isOverflow()) {
              encoder.flush(tmp_out);
            }
            strBytes+=tmp_out.position();
            tmp_out.clear();
          } while (result.isOverflow());
          size+=strBytes+1;
        }


        // align string 'owner'
        size=(size+0x3)&(~0x3);
        // owner is aligned and sized like the previous strings.
        size+=4;
        // size of string 'owner'
        if (src.contentList[j].owner==null) {
          size+=1;    // for the ending 0
        } else {
          CharBuffer buf = CharBuffer.wrap(src.contentList[j].owner);
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          ByteBuffer tmp_out = ByteBuffer.allocate(64);
          int strBytes=0;
          CoderResult result;
          do {
            result=encoder.encode(buf, tmp_out, true);
            if (!result.isOverflow()) {
              encoder.flush(tmp_out);
            }
            strBytes+=tmp_out.position();
            tmp_out.clear();
          } while (result.isOverflow());
          size+=strBytes+1;
        }


        // align string 'contentDescription'
        size=(size+0x3)&(~0x3);
        // contentDescription is the last plain string of the element.
        size+=4;
        // size of string 'contentDescription'
        if (src.contentList[j].contentDescription==null) {
          size+=1;    // for the ending 0
        } else {
          CharBuffer buf = CharBuffer.wrap(src.contentList[j].contentDescription);
          CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
          ByteBuffer tmp_out = ByteBuffer.allocate(64);
          int strBytes=0;
          CoderResult result;
          do {
            result=encoder.encode(buf, tmp_out, true);
            if (!result.isOverflow()) {
              encoder.flush(tmp_out);
            }
            strBytes+=tmp_out.position();
            tmp_out.clear();
          } while (result.isOverflow());
          size+=strBytes+1;
        }


        // marshall sequence 'applicationMetadaDataName'
        size=(size+0x3)&(~0x3);
        // The name count's 4 bytes are always added, even for a null array, matching the count 0
        // the writer puts.
        size+=4;
        if (src.contentList[j].applicationMetadaDataName!=null) {
        for (int k=0; k<src.contentList[j].applicationMetadaDataName.length; ++k) {
          // align string 'applicationMetadaDataName'
          size=(size+0x3)&(~0x3);
          // Each name string adds 4 after alignment, plus its byte length and 1.
          size+=4;
          // size of string 'applicationMetadaDataName'
          if (src.contentList[j].applicationMetadaDataName[k]==null) {
            size+=1;    // for the ending 0
          } else {
            CharBuffer buf = CharBuffer.wrap(src.contentList[j].applicationMetadaDataName[k]);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int strBytes=0;
            CoderResult result;
            do {
              result=encoder.encode(buf, tmp_out, true);
              if (!result.isOverflow()) {
                encoder.flush(tmp_out);
              }
              strBytes+=tmp_out.position();
              tmp_out.clear();
            } while (result.isOverflow());
            size+=strBytes+1;
          }
        }
        }

        // marshall sequence 'applicationMetadaDataValue'
        size=(size+0x3)&(~0x3);
        // The value sequence's count is always added, even for a null array.
        size+=4;
        if (src.contentList[j].applicationMetadaDataValue!=null) {
        for (int k=0; k<src.contentList[j].applicationMetadaDataValue.length; ++k) {
          // align string 'applicationMetadaDataValue'
          size=(size+0x3)&(~0x3);
          // Each value string is sized the same way as a name string.
          size+=4;
          // size of string 'applicationMetadaDataValue'
          if (src.contentList[j].applicationMetadaDataValue[k]==null) {
            size+=1;    // for the ending 0
          } else {
            CharBuffer buf = CharBuffer.wrap(src.contentList[j].applicationMetadaDataValue[k]);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int strBytes=0;
            CoderResult result;
            do {
              result=encoder.encode(buf, tmp_out, true);
              if (!result.isOverflow()) {
                encoder.flush(tmp_out);
              }
              strBytes+=tmp_out.position();
              tmp_out.clear();
            } while (result.isOverflow());
            size+=strBytes+1;
          }
        }
        }
      }
      }
      // Adds the 4-byte encapsulation header that the writing path puts first.
      size+=4;
    }  // end of case where out_stream==null
   return(size);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#marshall_fixed_size()
   */
  public int marshall_fixed_size() {
    // Returns 0 for every call; the encoded size here always depends on string lengths and
    // sequence counts.
    return(0);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#marshall_key(java.nio.ByteBuffer, java.lang.Object)
   */
  public int marshall_key(ByteBuffer out_stream, ContentListDirectoryResponse src) {
    // Writes only the header and toUserName, and the null path mirrors it. Example: "ab" gives
    // 4+4+2+1 = 11 from the buffer position, and 0+4+3, plus the 4 header bytes at the end, also
    // gives 11.
    int offset = 0;
    int size = 0;

    if (out_stream!=null) {
      out_stream.clear();
      // Little-endian with the same header bytes as marshall, so unmarshall_key can read this
      // output.
      out_stream.order(ByteOrder.LITTLE_ENDIAN);
      out_stream.put((byte)0x0);  // CDR enc v1 (plain, little endian)
      out_stream.put((byte)0x1);
      out_stream.put((byte)0x0);  // padding
      out_stream.put((byte)0x0);

      // add padding
      while ((offset&0x3)!=0x0) {
        offset++;
        out_stream.put((byte)0);
      }


      // set position of string length and place string into stream
      CharBuffer buf = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int lenPos = out_stream.position();
      out_stream.putInt(0);
      encoder.encode(buf, out_stream, true);
      encoder.flush(out_stream);
      // get length and write it out.
      int endPos    = out_stream.position();
      int len       = endPos-lenPos-4;
      out_stream.position(lenPos);
      out_stream.putInt(len+1);
      out_stream.position(endPos);
      out_stream.put((byte)0x0);  // end with padding
      offset+=4+len+1;


      // The position ends after the terminator; no padding follows the key.
      size=out_stream.position();
    } else {
      // align string 'toUserName'
      size=(size+0x3)&(~0x3);
      // Size-only path: prefix and terminator first, then the header is added at the end.
      size+=4;
      // size of string 'toUserName'
      if (src.toUserName==null) {
        size+=1;    // for the ending 0
      } else {
        CharBuffer buf = CharBuffer.wrap(src.toUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int strBytes=0;
        CoderResult result;
        do {
          result=encoder.encode(buf, tmp_out, true);
          if (!result.isOverflow()) {
            encoder.flush(tmp_out);
          }
          strBytes+=tmp_out.position();
          tmp_out.clear();
        } while (result.isOverflow());
        size+=strBytes+1;
      }
      // Adds the 4-byte header written at the start of the buffer path.
      size+=4;
    }
    return(size);
  }
  
  /**
   * @see com.toc.coredx.DDS.TypeSupport#marshall_key_hash(java.nio.ByteBuffer, java.lang.Object)
   */
  public int marshall_key_hash(ByteBuffer out_stream, ContentListDirectoryResponse src) {
    // Unlike marshall_key, this form has no header and is written big-endian from position 0.
    // Example: "ab" gives 4+2+1 = 7 on both paths.
    int offset = 0;
    int size = 0;

    if (out_stream!=null) {
      out_stream.clear();
      // Big-endian is used regardless of the little-endian sample encoding, and
      // unmarshall_key_hash reads with the same order.
      out_stream.order(ByteOrder.BIG_ENDIAN);

      // add padding
      while ((offset&0x3)!=0x0) {
        offset++;
        out_stream.put((byte)0);
      }


      // set position of string length and place string into stream
      CharBuffer buf = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int lenPos = out_stream.position();
      out_stream.putInt(0);
      encoder.encode(buf, out_stream, true);
      encoder.flush(out_stream);
      // get length and write it out.
      int endPos    = out_stream.position();
      int len       = endPos-lenPos-4;
      out_stream.position(lenPos);
      out_stream.putInt(len+1);
      out_stream.position(endPos);
      out_stream.put((byte)0x0);  // end with padding
      offset+=4+len+1;


      size=out_stream.position();
    } else {
      // align string 'toUserName'
      size=(size+0x3)&(~0x3);
      // No header is added on this path, which matches the buffer path that writes none.
      size+=4;
      // size of string 'toUserName'
      if (src.toUserName==null) {
        size+=1;    // for the ending 0
      } else {
        CharBuffer buf = CharBuffer.wrap(src.toUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int strBytes=0;
        CoderResult result;
        do {
          result=encoder.encode(buf, tmp_out, true);
          if (!result.isOverflow()) {
            encoder.flush(tmp_out);
          }
          strBytes+=tmp_out.position();
          tmp_out.clear();
        } while (result.isOverflow());
        size+=strBytes+1;
      }
      
    }
    return(size);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#key_must_hash()
   */
  public boolean key_must_hash() {
    // Returns true for every call and does not depend on the sample.
    return(true);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#unmarshall(java.lang.Object, java.nio.ByteBuffer, int)
   */
  public int unmarshall(ContentListDirectoryResponse target, ByteBuffer data, int size) {
  // Reads from the buffer's current position, which must be at the header. The first byte is
  // skipped, the second holds the flags, and two option bytes are dropped.
  int j;
  int offset=0;
  byte encoding;

    data.get();    // get cdr encoding bytes... ignore byte 0 - only one byte really matters
    encoding = data.get();
    data.getShort();        // ignore options

    // Bit 0 of the flag byte selects the order. The 0x01 written by marshall selects
    // little-endian.
    if ((encoding&0x1)==0) 
      data.order(ByteOrder.BIG_ENDIAN);
    else
      data.order(ByteOrder.LITTLE_ENDIAN);

    // Only flag values 0x00 and 0x01 decode the body. Any other value skips the body entirely,
    // leaves target unchanged and still returns 1.
    if ((encoding&0xFE)==0x0) {  // CDR encoding v1
      // align ptr to next 4 byte boundary for string toUserName
      while ((offset&0x3)!=0x0) {
        offset++;
        data.position(data.position()+1);
      }
      // The stored length includes the terminator, so 1 is subtracted. checkedLength throws
      // BufferUnderflowException for a stored 0, which becomes -1, or for more bytes than remain.
      // Example: a stored 3 reads 2 text bytes, then the zero.
      int toUserNameLen=checkedLength(data, data.getInt()-1);
      byte[] toUserNameBytes = new byte[toUserNameLen];
      data.get(toUserNameBytes, 0, toUserNameLen);
      // The terminator is consumed and not checked. If none remains, ByteBuffer.get throws
      // BufferUnderflowException.
      data.get();      // get terminating 0
      try {
        // UTF-8 is always available in Java, so the catch branch is not expected to run. This
        // String constructor replaces malformed bytes instead of throwing.
        target.toUserName=new String(toUserNameBytes, "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        target.toUserName=new String();
      }
      // offset mirrors the writer's counter, so the padding skips below land on the same bytes the
      // writer padded.
      offset+=4+toUserNameLen+1;
      // align ptr to next 4 byte boundary for sequence contentList
      while ((offset&0x3)!=0x0) {
        // Skips the writer's zero padding by moving the position without reading the bytes.
        offset++;
        data.position(data.position()+1);
      }
      offset+=4;
      {
        // checkedCount caps the count at remaining/4 before the array is allocated. Example: 40
        // bytes left allows at most 10 elements.
        int contentListLen = checkedCount(data, data.getInt());
        // A new array replaces target.contentList, and any previous elements are not reused.
        target.contentList = new ContentMetaData[contentListLen];
        for (j=0; j<target.contentList.length; ++j) {
        // Each element is newly created before its fields are filled.
        target.contentList[j] = new ContentMetaData();
        // align ptr to next 4 byte boundary for string contentId
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // contentId length checks work the same way as for toUserName.
        int contentIdLen=checkedLength(data, data.getInt()-1);
        byte[] contentIdBytes = new byte[contentIdLen];
        data.get(contentIdBytes, 0, contentIdLen);
        data.get();      // get terminating 0
        try {
          target.contentList[j].contentId=new String(contentIdBytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          target.contentList[j].contentId=new String();
        }
        offset+=4+contentIdLen+1;
        // align ptr to next 4 byte boundary for string path
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // path is decoded after contentId, following the writer's order.
        int pathLen=checkedLength(data, data.getInt()-1);
        byte[] pathBytes = new byte[pathLen];
        data.get(pathBytes, 0, pathLen);
        data.get();      // get terminating 0
        try {
          target.contentList[j].path=new String(pathBytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          target.contentList[j].path=new String();
        }
        offset+=4+pathLen+1;
        // align ptr to next 4 byte boundary for string contentName
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // contentName is decoded after path.
        int contentNameLen=checkedLength(data, data.getInt()-1);
        byte[] contentNameBytes = new byte[contentNameLen];
        data.get(contentNameBytes, 0, contentNameLen);
        data.get();      // get terminating 0
        try {
          target.contentList[j].contentName=new String(contentNameBytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          target.contentList[j].contentName=new String();
        }
        offset+=4+contentNameLen+1;
        // align ptr to next 4 byte boundary for string mimeType
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // mimeType is decoded after contentName.
        int mimeTypeLen=checkedLength(data, data.getInt()-1);
        byte[] mimeTypeBytes = new byte[mimeTypeLen];
        data.get(mimeTypeBytes, 0, mimeTypeLen);
        data.get();      // get terminating 0
        try {
          target.contentList[j].mimeType=new String(mimeTypeBytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          target.contentList[j].mimeType=new String();
        }
        offset+=4+mimeTypeLen+1;
        // align ptr to next 4 byte boundary for string owner
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // owner is decoded after mimeType.
        int ownerLen=checkedLength(data, data.getInt()-1);
        byte[] ownerBytes = new byte[ownerLen];
        data.get(ownerBytes, 0, ownerLen);
        data.get();      // get terminating 0
        try {
          target.contentList[j].owner=new String(ownerBytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          target.contentList[j].owner=new String();
        }
        offset+=4+ownerLen+1;
        // align ptr to next 4 byte boundary for string contentDescription
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // contentDescription is the last plain string of the element.
        int contentDescriptionLen=checkedLength(data, data.getInt()-1);
        byte[] contentDescriptionBytes = new byte[contentDescriptionLen];
        data.get(contentDescriptionBytes, 0, contentDescriptionLen);
        data.get();      // get terminating 0
        try {
          target.contentList[j].contentDescription=new String(contentDescriptionBytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          target.contentList[j].contentDescription=new String();
        }
        offset+=4+contentDescriptionLen+1;
        // align ptr to next 4 byte boundary for sequence applicationMetadaDataName
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // Counts the 4-byte count that is read next.
        offset+=4;
        {
          // A count of 0 yields an empty array, never null, even when the writer had a null array.
          int applicationMetadaDataNameCount = checkedCount(data, data.getInt());
          target.contentList[j].applicationMetadaDataName = new String[applicationMetadaDataNameCount];
          // Each name string is aligned and read the same way as the plain strings.
          for (int k=0; k<target.contentList[j].applicationMetadaDataName.length; ++k) {
          // align ptr to next 4 byte boundary for string applicationMetadaDataName
          while ((offset&0x3)!=0x0) {
            offset++;
            data.position(data.position()+1);
          }
          int applicationMetadaDataNameLen=checkedLength(data, data.getInt()-1);
          byte[] applicationMetadaDataNameBytes = new byte[applicationMetadaDataNameLen];
          data.get(applicationMetadaDataNameBytes, 0, applicationMetadaDataNameLen);
          data.get();      // get terminating 0
          try {
            target.contentList[j].applicationMetadaDataName[k]=new String(applicationMetadaDataNameBytes, "UTF-8");
          } catch (UnsupportedEncodingException ex) {
            target.contentList[j].applicationMetadaDataName[k]=new String();
          }
          offset+=4+applicationMetadaDataNameLen+1;
          }
        }
        // align ptr to next 4 byte boundary for sequence applicationMetadaDataValue
        while ((offset&0x3)!=0x0) {
          offset++;
          data.position(data.position()+1);
        }
        // Counts the value sequence's 4-byte count.
        offset+=4;
        {
          // Checked separately from the name count, so the two arrays may end up with different
          // lengths.
          int applicationMetadaDataValueCount = checkedCount(data, data.getInt());
          target.contentList[j].applicationMetadaDataValue = new String[applicationMetadaDataValueCount];
          for (int k=0; k<target.contentList[j].applicationMetadaDataValue.length; ++k) {
          // align ptr to next 4 byte boundary for string applicationMetadaDataValue
          while ((offset&0x3)!=0x0) {
            offset++;
            data.position(data.position()+1);
          }
          int applicationMetadaDataValueLen=checkedLength(data, data.getInt()-1);
          byte[] applicationMetadaDataValueBytes = new byte[applicationMetadaDataValueLen];
          data.get(applicationMetadaDataValueBytes, 0, applicationMetadaDataValueLen);
          data.get();      // get terminating 0
          try {
            target.contentList[j].applicationMetadaDataValue[k]=new String(applicationMetadaDataValueBytes, "UTF-8");
          } catch (UnsupportedEncodingException ex) {
            target.contentList[j].applicationMetadaDataValue[k]=new String();
          }
          offset+=4+applicationMetadaDataValueLen+1;
          }
        }
        }
      }


      // Returns 1 after the whole sample has been decoded.
      return(1);
    } else {
      return(1);
    }
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#unmarshall_key(java.lang.Object, java.nio.ByteBuffer, int)
   */
  public int unmarshall_key(ContentListDirectoryResponse target, ByteBuffer data, int size) {
  // Reads the same header as unmarshall and then only toUserName; all other fields of target are
  // left as they were.
  int offset=0;
  byte encoding;

    data.get();    // get cdr encoding bytes... ignore byte 0 - only one byte really matters
    encoding = data.get();
    data.getShort();        // ignore options

    if ((encoding&0x1)==0) 
      data.order(ByteOrder.BIG_ENDIAN);
    else
      data.order(ByteOrder.LITTLE_ENDIAN);

    if ((encoding&0xFE)==0x0) {  // CDR encoding v1
      // align ptr to next 4 byte boundary for string toUserName
      while ((offset&0x3)!=0x0) {
        offset++;
        data.position(data.position()+1);
      }
      // Checks the length and reads the terminator the same way unmarshall does for this string.
      int toUserNameLen=checkedLength(data, data.getInt()-1);
      byte[] toUserNameBytes = new byte[toUserNameLen];
      data.get(toUserNameBytes, 0, toUserNameLen);
      data.get();      // get terminating 0
      try {
        target.toUserName=new String(toUserNameBytes, "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        target.toUserName=new String();
      }
      offset+=4+toUserNameLen+1;


      // Returns 1, as unmarshall does.
      return(1);
    } else {
      return(1);
    }
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#unmarshall_key_hash(java.lang.Object, java.nio.ByteBuffer, int)
   */
  public int unmarshall_key_hash(ContentListDirectoryResponse target, ByteBuffer data, int size) {
  // Reads the headerless big-endian form written by marshall_key_hash. The order is forced rather
  // than taken from the data.
  int offset=0;

    data.order(ByteOrder.BIG_ENDIAN);
 
    // align ptr to next 4 byte boundary for string toUserName
    while ((offset&0x3)!=0x0) {
      offset++;
      data.position(data.position()+1);
    }
    // A stored length of 0 or one longer than the remaining bytes throws BufferUnderflowException
    // through checkedLength.
    int toUserNameLen=checkedLength(data, data.getInt()-1);
    byte[] toUserNameBytes = new byte[toUserNameLen];
    data.get(toUserNameBytes, 0, toUserNameLen);
    data.get();      // get terminating 0
    try {
      target.toUserName=new String(toUserNameBytes, "UTF-8");
    } catch (UnsupportedEncodingException ex) {
      target.toUserName=new String();
    }
    offset+=4+toUserNameLen+1;




    // Returns 0 here, whereas unmarshall_key returns 1.
    return(0);
  }

  /*
   * @see com.toc.coredx.DDS.TypeSupport#gen_typecode(java.nio.ByteBuffer) 
   */
  public int gen_typecode(ByteBuffer buffer) { 
    
    // A fixed 504-byte table is built on every call. Entries not assigned below stay 0.
    byte[] typecode = new byte[504];
    typecode[0]=0x0a;
    typecode[4]=(byte)0xf2;
    typecode[5]=(byte)0x01;
    typecode[8]=0x1d;
    typecode[12]=0x43;
    typecode[13]=0x6f;
    typecode[14]=0x6e;
    typecode[15]=0x74;
    typecode[16]=0x65;
    typecode[17]=0x6e;
    typecode[18]=0x74;
    typecode[19]=0x4c;
    typecode[20]=0x69;
    typecode[21]=0x73;
    typecode[22]=0x74;
    typecode[23]=0x44;
    typecode[24]=0x69;
    typecode[25]=0x72;
    typecode[26]=0x65;
    typecode[27]=0x63;
    typecode[28]=0x74;
    typecode[29]=0x6f;
    typecode[30]=0x72;
    typecode[31]=0x79;
    typecode[32]=0x52;
    typecode[33]=0x65;
    typecode[34]=0x73;
    typecode[35]=0x70;
    typecode[36]=0x6f;
    typecode[37]=0x6e;
    typecode[38]=0x73;
    typecode[39]=0x65;
    typecode[44]=0x02;
    typecode[48]=0x22;
    typecode[52]=0x0b;
    typecode[56]=0x74;
    typecode[57]=0x6f;
    typecode[58]=0x55;
    typecode[59]=0x73;
    typecode[60]=0x65;
    typecode[61]=0x72;
    typecode[62]=0x4e;
    typecode[63]=0x61;
    typecode[64]=0x6d;
    typecode[65]=0x65;
    typecode[68]=(byte)0xff;
    typecode[69]=(byte)0xff;
    typecode[70]=0x01;
    typecode[72]=0x0d;
    typecode[76]=0x06;
    typecode[80]=(byte)0xff;
    typecode[81]=(byte)0xff;
    typecode[82]=(byte)0xff;
    typecode[83]=(byte)0xff;
    typecode[84]=(byte)0xa2;
    typecode[85]=0x01;
    typecode[88]=0x0c;
    typecode[92]=0x63;
    typecode[93]=0x6f;
    typecode[94]=0x6e;
    typecode[95]=0x74;
    typecode[96]=0x65;
    typecode[97]=0x6e;
    typecode[98]=0x74;
    typecode[99]=0x4c;
    typecode[100]=0x69;
    typecode[101]=0x73;
    typecode[102]=0x74;
    typecode[106]=(byte)0xff;
    typecode[107]=(byte)0xff;
    typecode[112]=0x0e;
    typecode[116]=(byte)0x82;
    typecode[117]=0x01;
    typecode[120]=(byte)0xff;
    typecode[121]=(byte)0xff;
    typecode[122]=(byte)0xff;
    typecode[123]=(byte)0xff;
    typecode[124]=0x0a;
    typecode[128]=0x76;
    typecode[129]=0x01;
    typecode[132]=0x10;
    typecode[136]=0x43;
    typecode[137]=0x6f;
    typecode[138]=0x6e;
    typecode[139]=0x74;
    typecode[140]=0x65;
    typecode[141]=0x6e;
    typecode[142]=0x74;
    typecode[143]=0x4d;
    typecode[144]=0x65;
    typecode[145]=0x74;
    typecode[146]=0x61;
    typecode[147]=0x44;
    typecode[148]=0x61;
    typecode[149]=0x74;
    typecode[150]=0x61;
    typecode[152]=0x08;
    typecode[156]=0x22;
    typecode[160]=0x0a;
    typecode[164]=0x63;
    typecode[165]=0x6f;
    typecode[166]=0x6e;
    typecode[167]=0x74;
    typecode[168]=0x65;
    typecode[169]=0x6e;
    typecode[170]=0x74;
    typecode[171]=0x49;
    typecode[172]=0x64;
    typecode[176]=(byte)0xff;
    typecode[177]=(byte)0xff;
    typecode[180]=0x0d;
    typecode[184]=0x06;
    typecode[188]=(byte)0xff;
    typecode[189]=(byte)0xff;
    typecode[190]=(byte)0xff;
    typecode[191]=(byte)0xff;
    typecode[192]=0x1e;
    typecode[196]=0x05;
    typecode[200]=0x70;
    typecode[201]=0x61;
    typecode[202]=0x74;
    typecode[203]=0x68;
    typecode[206]=(byte)0xff;
    typecode[207]=(byte)0xff;
    typecode[212]=0x0d;
    typecode[216]=0x06;
    typecode[220]=(byte)0xff;
    typecode[221]=(byte)0xff;
    typecode[222]=(byte)0xff;
    typecode[223]=(byte)0xff;
    typecode[224]=0x26;
    typecode[228]=0x0c;
    typecode[232]=0x63;
    typecode[233]=0x6f;
    typecode[234]=0x6e;
    typecode[235]=0x74;
    typecode[236]=0x65;
    typecode[237]=0x6e;
    typecode[238]=0x74;
    typecode[239]=0x4e;
    typecode[240]=0x61;
    typecode[241]=0x6d;
    typecode[242]=0x65;
    typecode[246]=(byte)0xff;
    typecode[247]=(byte)0xff;
    typecode[252]=0x0d;
    typecode[256]=0x06;
    typecode[260]=(byte)0xff;
    typecode[261]=(byte)0xff;
    typecode[262]=(byte)0xff;
    typecode[263]=(byte)0xff;
    typecode[264]=0x22;
    typecode[268]=0x09;
    typecode[272]=0x6d;
    typecode[273]=0x69;
    typecode[274]=0x6d;
    typecode[275]=0x65;
    typecode[276]=0x54;
    typecode[277]=0x79;
    typecode[278]=0x70;
    typecode[279]=0x65;
    typecode[282]=(byte)0xff;
    typecode[283]=(byte)0xff;
    typecode[288]=0x0d;
    typecode[292]=0x06;
    typecode[296]=(byte)0xff;
    typecode[297]=(byte)0xff;
    typecode[298]=(byte)0xff;
    typecode[299]=(byte)0xff;
    typecode[300]=0x1e;
    typecode[304]=0x06;
    typecode[308]=0x6f;
    typecode[309]=0x77;
    typecode[310]=0x6e;
    typecode[311]=0x65;
    typecode[312]=0x72;
    typecode[316]=(byte)0xff;
    typecode[317]=(byte)0xff;
    typecode[320]=0x0d;
    typecode[324]=0x06;
    typecode[328]=(byte)0xff;
    typecode[329]=(byte)0xff;
    typecode[330]=(byte)0xff;
    typecode[331]=(byte)0xff;
    typecode[332]=0x2a;
    typecode[336]=0x13;
    typecode[340]=0x63;
    typecode[341]=0x6f;
    typecode[342]=0x6e;
    typecode[343]=0x74;
    typecode[344]=0x65;
    typecode[345]=0x6e;
    typecode[346]=0x74;
    typecode[347]=0x44;
    typecode[348]=0x65;
    typecode[349]=0x73;
    typecode[350]=0x63;
    typecode[351]=0x72;
    typecode[352]=0x69;
    typecode[353]=0x70;
    typecode[354]=0x74;
    typecode[355]=0x69;
    typecode[356]=0x6f;
    typecode[357]=0x6e;
    typecode[360]=(byte)0xff;
    typecode[361]=(byte)0xff;
    typecode[364]=0x0d;
    typecode[368]=0x06;
    typecode[372]=(byte)0xff;
    typecode[373]=(byte)0xff;
    typecode[374]=(byte)0xff;
    typecode[375]=(byte)0xff;
    typecode[376]=0x3e;
    typecode[380]=0x1a;
    typecode[384]=0x61;
    typecode[385]=0x70;
    typecode[386]=0x70;
    typecode[387]=0x6c;
    typecode[388]=0x69;
    typecode[389]=0x63;
    typecode[390]=0x61;
    typecode[391]=0x74;
    typecode[392]=0x69;
    typecode[393]=0x6f;
    typecode[394]=0x6e;
    typecode[395]=0x4d;
    typecode[396]=0x65;
    typecode[397]=0x74;
    typecode[398]=0x61;
    typecode[399]=0x64;
    typecode[400]=0x61;
    typecode[401]=0x44;
    typecode[402]=0x61;
    typecode[403]=0x74;
    typecode[404]=0x61;
    typecode[405]=0x4e;
    typecode[406]=0x61;
    typecode[407]=0x6d;
    typecode[408]=0x65;
    typecode[412]=(byte)0xff;
    typecode[413]=(byte)0xff;
    typecode[416]=0x0e;
    typecode[420]=0x12;
    typecode[424]=(byte)0xff;
    typecode[425]=(byte)0xff;
    typecode[426]=(byte)0xff;
    typecode[427]=(byte)0xff;
    typecode[428]=0x0d;
    typecode[432]=0x06;
    typecode[436]=(byte)0xff;
    typecode[437]=(byte)0xff;
    typecode[438]=(byte)0xff;
    typecode[439]=(byte)0xff;
    typecode[440]=0x3e;
    typecode[444]=0x1b;
    typecode[448]=0x61;
    typecode[449]=0x70;
    typecode[450]=0x70;
    typecode[451]=0x6c;
    typecode[452]=0x69;
    typecode[453]=0x63;
    typecode[454]=0x61;
    typecode[455]=0x74;
    typecode[456]=0x69;
    typecode[457]=0x6f;
    typecode[458]=0x6e;
    typecode[459]=0x4d;
    typecode[460]=0x65;
    typecode[461]=0x74;
    typecode[462]=0x61;
    typecode[463]=0x64;
    typecode[464]=0x61;
    typecode[465]=0x44;
    typecode[466]=0x61;
    typecode[467]=0x74;
    typecode[468]=0x61;
    typecode[469]=0x56;
    typecode[470]=0x61;
    typecode[471]=0x6c;
    typecode[472]=0x75;
    typecode[473]=0x65;
    typecode[476]=(byte)0xff;
    typecode[477]=(byte)0xff;
    typecode[480]=0x0e;
    typecode[484]=0x12;
    typecode[488]=(byte)0xff;
    typecode[489]=(byte)0xff;
    typecode[490]=(byte)0xff;
    typecode[491]=(byte)0xff;
    typecode[492]=0x0d;
    typecode[496]=0x06;
    typecode[500]=(byte)0xff;
    typecode[501]=(byte)0xff;
    typecode[502]=(byte)0xff;
    typecode[503]=(byte)0xff;

    // The length is always 504.
    int typecodeLen=typecode.length;
    // With null, only the length is returned. Otherwise all 504 bytes are put, and a buffer with
    // fewer remaining bytes raises BufferOverflowException from ByteBuffer.put.
    if (buffer!=null)  
      buffer.put(typecode, 0, typecodeLen);

    return(typecodeLen);
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#get_typecode_enc()
   */
  public int get_typecode_enc() {
    // Returns a constant that does not depend on any sample.
    return(1);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#get_encoding()
   */
  public int get_encoding() {
    return(0);
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#get_decoding()
   */
  public int get_decoding() {
    return(0);
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#has_key()
   */
  public boolean has_key() {
    return(true);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#alloc()
   */
  public ContentListDirectoryResponse alloc() {
    // Returns a new, empty sample for the runtime to fill.
    return(new ContentListDirectoryResponse());
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#clear(java.lang.Object)
   */
  public void clear(ContentListDirectoryResponse instance) {
    // Passes the work to the sample's own clear method.
    instance.clear();
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#destroy(java.lang.Object)
   */
  public void destroy(ContentListDirectoryResponse instance) {
  }

  /**
   * @see com.toc.coredx.DDS.TypeSupport#copy(java.lang.Object, java.lang.Object)
   */
  public void copy(ContentListDirectoryResponse to, ContentListDirectoryResponse from) {
    // Copies into to from from, through the sample's own copy method.
    to.copy(from);
  }


  /**
   * @see com.toc.coredx.DDS.TypeSupport#get_field(java.lang.String, com.toc.coredx.DDS.CoreDX_FieldDef)
   */
  public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
    // Returns false for every field name and leaves fdef untouched.
    return(false);
  }

  /**
   * Accepts lengths from 0 up to the remaining bytes. Example: with 10 bytes left, len 10 passes,
   * but the following terminator read then underflows.
   */
  private static int checkedLength(ByteBuffer data, int len) {
    if (len < 0 || len > data.remaining()) {
      throw new BufferUnderflowException();
    }
    return(len);
  }

  /**
   * Integer division rounds down. Example: 7 remaining bytes allow a count of at most 1.
   */
  private static int checkedCount(ByteBuffer data, int count) {
    // every sequence element occupies at least 4 bytes
    if (count < 0 || count > data.remaining()/4) {
      throw new BufferUnderflowException();
    }
    return(count);
  }

  /**
   * The native handle from createTypeSupport, returned by getCTypeSupport.
   */
  private  long cTypeSupport = 0;

}
