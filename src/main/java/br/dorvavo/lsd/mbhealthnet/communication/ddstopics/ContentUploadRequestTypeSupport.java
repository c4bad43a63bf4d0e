/*
 * Serializes and deserializes ContentUploadRequest samples for the CoreDX DDS library and
 * registers the type with a DomainParticipant. marshall, marshall_key and marshall_key_hash each
 * have two modes: with a null buffer they only compute the byte count, and with a buffer they
 * write the sample into it, so a caller can size a buffer with the first call before filling it
 * with the second. The layout is a 4-byte header followed by fields aligned to 4 bytes relative to
 * the header's end. Strings are written as a length that counts a trailing NUL, then the UTF-8
 * bytes and the NUL; sequences are written as a count and then their items. unmarshall and
 * unmarshall_key read that layout back, choosing byte order from the header, while the key-hash
 * pair uses big-endian with no header and covers fromUserName alone. checkedLength bounds every
 * decoded length against the bytes left in the buffer before any array is allocated.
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
 * Holds no per-sample state: every method works only on its arguments and locals, and only
 * cTypeSupport is kept between calls, so marshall and unmarshall calls on one instance don't
 * affect each other.
 */
public final class ContentUploadRequestTypeSupport implements TypeSupport {

	/**
	 * Checks the library version first but only warns on a mismatch; registration still proceeds
	 * and the participant's return code is passed back unchanged.
	 */
	public ReturnCode_t register_type(final DomainParticipant dp, final String type_name) 	{

		// A non-zero result from check_version is treated as a mismatch with the version this
		// class expects.
		if (dp.check_version("3", "5", "7") != 0) {			
			System.out.println("WARNING: ContentUploadRequest TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}

		return dp.register_type(this, type_name);
	}

	public String get_type_name()	{
		return "ContentUploadRequest";
	}

	/**
	 * Exposes the native handle stored by the constructor.
	 */
	public long getCTypeSupport() {
		return cTypeSupport;
	}

	/**
	 * A throwaway ContentUploadRequest is built only to obtain its runtime class name for the
	 * native registration call.
	 */
	public ContentUploadRequestTypeSupport() {
		final ContentUploadRequest tmp;
		tmp = new ContentUploadRequest();
		// The handle returned here replaces the 0 from the field initializer, because field
		// initializers run before the constructor body.
		cTypeSupport =  DomainParticipant.createTypeSupport(this,getClass().getName(),tmp.getClass().getName());
	}

	/**
	 * Wraps the native reader handle passed in with the type-specific reader class.
	 */
	public DataReader create_datareader(final Subscriber sub, final TopicDescription td, final SWIGTYPE_p__DataReader jni_dr)	{
		return new ContentUploadRequestDataReader(sub,td,jni_dr);
	}

	/**
	 * Wraps the native writer handle passed in with the type-specific writer class.
	 */
	public DataWriter create_datawriter(final Publisher pub, final Topic topic, final SWIGTYPE_p__DataWriter jni_dw) {
		return new ContentUploadRequestDataWriter(pub,topic,jni_dw);
	}

	/**
	 * A null out_stream returns the byte count the sample needs; otherwise the sample is written
	 * from position 0 and the final position is returned. Both modes must agree byte for byte, so
	 * a change to one field's layout has to be made in both branches and in unmarshall.
	 * src.contentMetaData and src.contentFile are dereferenced without null checks, so both must
	 * be set; null strings and null arrays are written as empty.
	 */
	public int marshall(final ByteBuffer out_stream, final ContentUploadRequest src) {
		int str_len;
		int size = 0;

		if (out_stream != null) {

			// offset counts bytes written after the 4-byte header and drives every alignment loop;
			// because the header is itself 4 bytes, aligning offset also aligns the buffer
			// position.
			int offset = 0;

			// clear() resets position to 0 and limit to capacity, so earlier contents are
			// overwritten; the buffer must hold at least the size-mode result.
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);

			// Header bytes: the second one is the encoding flag that unmarshall reads, where bit 0
			// set means little-endian, matching the order chosen just above.
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x01);
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x00);


			// With offset still 0 this loop writes nothing; it keeps the same pad-then-field
			// pattern used before every field.
			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
			final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			// The length slot is written as a placeholder, the string is encoded right after it,
			// and then the slot is revisited once the encoded byte count is known, since the UTF-8
			// byte count can differ from the char count.
			final int str_len_pos = out_stream.position(); 

			out_stream.putInt(0);
			encoder.encode(str_cb,out_stream, true);
			encoder.flush(out_stream);
			final int str_end_pos = out_stream.position();
			// Bytes written since the slot, minus the 4-byte slot itself, give the encoded length;
			// the stored value adds 1 for the NUL written next. Example: "ab" encodes to 2 bytes,
			// so 3 is stored, followed by 'a', 'b', 0, and offset grows by 7.
			str_len = (str_end_pos - str_len_pos) - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len+1);
			// Restores the position past the string so the NUL and later fields follow it.
			out_stream.position(str_end_pos);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			// After a 2-char first string offset is 7, so one zero byte is written to reach 8
			// before the next length slot.
			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			// The remaining six strings repeat the same placeholder, encode, back-patch and NUL
			// steps.
			final CharBuffer str_cb1 = CharBuffer.wrap(src.contentMetaData.contentId == null ? "" : src.contentMetaData.contentId);
			final CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos1 = out_stream.position(); 

			out_stream.putInt(0);
			encoder1.encode(str_cb1,out_stream, true);
			encoder1.flush(out_stream);
			final int str_end_pos1 = out_stream.position();
			str_len = (str_end_pos1 - str_len_pos1) - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos1);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb2 = CharBuffer.wrap(src.contentMetaData.path == null ? "" : src.contentMetaData.path);
			final CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos2 = out_stream.position(); 

			out_stream.putInt(0);
			encoder2.encode(str_cb2,out_stream, true);
			encoder2.flush(out_stream);
			final int str_end_pos2 = out_stream.position();
			str_len = (str_end_pos2 - str_len_pos2) - 4;
			out_stream.position(str_len_pos2);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos2);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb3 = CharBuffer.wrap(src.contentMetaData.contentName == null ? "" : src.contentMetaData.contentName);
			final CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos3 = out_stream.position(); 

			out_stream.putInt(0);
			encoder3.encode(str_cb3,out_stream, true);
			encoder3.flush(out_stream);
			final int str_end_pos3 = out_stream.position();
			str_len = (str_end_pos3 - str_len_pos3) - 4;
			out_stream.position(str_len_pos3);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos3);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb4 = CharBuffer.wrap(src.contentMetaData.mimeType == null ? "" : src.contentMetaData.mimeType);
			final CharsetEncoder encoder4 = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos4 = out_stream.position(); 

			out_stream.putInt(0);
			encoder4.encode(str_cb4,out_stream, true);
			encoder4.flush(out_stream);
			final int str_end_pos4 = out_stream.position();
			str_len = (str_end_pos4 - str_len_pos4) - 4;
			out_stream.position(str_len_pos4);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos4);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb5 = CharBuffer.wrap(src.contentMetaData.owner == null ? "" : src.contentMetaData.owner);
			final CharsetEncoder encoder5 = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos5 = out_stream.position(); 

			out_stream.putInt(0);
			encoder5.encode(str_cb5,out_stream, true);
			encoder5.flush(out_stream);
			final int str_end_pos5 = out_stream.position();
			str_len = (str_end_pos5 - str_len_pos5) - 4;
			out_stream.position(str_len_pos5);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos5);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb6 = CharBuffer.wrap(src.contentMetaData.contentDescription == null ? "" : src.contentMetaData.contentDescription);
			final CharsetEncoder encoder6 = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos6 = out_stream.position(); 

			out_stream.putInt(0);
			encoder6.encode(str_cb6,out_stream, true);
			encoder6.flush(out_stream);
			final int str_end_pos6 = out_stream.position();
			str_len = (str_end_pos6 - str_len_pos6) - 4;
			out_stream.position(str_len_pos6);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos6);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;



			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			// The count takes 4 bytes at an aligned position; offset is advanced before the
			// putInt, which is equivalent because no padding falls between them.
			offset += 4;
			int _loop_count = 0;
			// A null array is written as count 0, the same as an empty one, so a reader can't tell
			// them apart.
			out_stream.putInt(src.contentMetaData.applicationMetadaDataName == null ? 0 : src.contentMetaData.applicationMetadaDataName.length);

			while (_loop_count < (src.contentMetaData.applicationMetadaDataName == null ? 0 : src.contentMetaData.applicationMetadaDataName.length)) {

				// Each string element is aligned on its own, so elements after the first may be
				// preceded by up to 3 pad bytes.
				while((offset & 3) != 0) {
					offset++;
					out_stream.put((byte)0x00);
				}

				// The steps inside the loop are the same as for single fields; str_len is shared
				// scratch reused by all of them.
				final CharBuffer str_cb7 = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataName[_loop_count] == null ? "" : src.contentMetaData.applicationMetadaDataName[_loop_count]);
				final CharsetEncoder encoder7 = Charset.forName("UTF-8").newEncoder();
				final int str_len_pos7 = out_stream.position(); 

				out_stream.putInt(0);
				encoder7.encode(str_cb7,out_stream, true);
				encoder7.flush(out_stream);
				final int str_end_pos7 = out_stream.position();
				str_len = (str_end_pos7 - str_len_pos7) - 4;
				out_stream.position(str_len_pos7);
				out_stream.putInt(str_len+1);
				out_stream.position(str_end_pos7);

				out_stream.put((byte)0x00);
				offset += 4 + str_len + 1;

				_loop_count++;
			}

			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			offset += 4;
			_loop_count = 0;
			// Names and values are written as independent sequences; nothing here checks that
			// their lengths match.
			out_stream.putInt(src.contentMetaData.applicationMetadaDataValue == null ? 0 : src.contentMetaData.applicationMetadaDataValue.length);

			while (_loop_count < (src.contentMetaData.applicationMetadaDataValue == null ? 0 : src.contentMetaData.applicationMetadaDataValue.length)) {

				while((offset & 3) != 0) {
					offset++;
					out_stream.put((byte)0x00);
				}

				// Same steps as the names loop; reusing the local names is legal because each loop
				// body is its own block scope.
				final CharBuffer str_cb7 = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataValue[_loop_count] == null ? "" : src.contentMetaData.applicationMetadaDataValue[_loop_count]);
				final CharsetEncoder encoder7 = Charset.forName("UTF-8").newEncoder();
				final int str_len_pos7 = out_stream.position(); 

				out_stream.putInt(0);
				encoder7.encode(str_cb7,out_stream, true);
				encoder7.flush(out_stream);
				final int str_end_pos7 = out_stream.position();
				str_len = (str_end_pos7 - str_len_pos7) - 4;
				out_stream.position(str_len_pos7);
				out_stream.putInt(str_len+1);
				out_stream.position(str_end_pos7);

				out_stream.put((byte)0x00);
				offset += 4 + str_len + 1;

				_loop_count++;
			}

			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			offset += 4;
			_loop_count = 0;
			// The file bytes are written as a count followed by raw bytes, with no per-item
			// alignment and no trailing padding.
			out_stream.putInt(src.contentFile.contentFile == null ? 0 : src.contentFile.contentFile.length);

			while (_loop_count < (src.contentFile.contentFile == null ? 0 : src.contentFile.contentFile.length)) {

				offset++;
				out_stream.put(src.contentFile.contentFile[_loop_count]);

				_loop_count++;
			}

			// The returned size includes the 4-byte header, since position counts from the buffer
			// start.
			size = out_stream.position();
			return size;
		} else {

			// Size mode mirrors the write path, using size in place of offset; (size+3)&~3 rounds
			// up to a multiple of 4, so 7 becomes 8 and 8 stays 8.
			size = (size+3)&(~3);
			size += 4;

			// A null string counts as the empty string: 4 for the length plus 1 for the NUL,
			// exactly what the write path emits for it.
			if (src.fromUserName == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				// Encoding goes through a reusable 64-byte scratch buffer, so long strings need no
				// large allocation. Each overflow means the scratch filled up, so its bytes are
				// counted and it is cleared before encoding continues.
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					// flush is called only once all input has been consumed, which is when the
					// encoder may emit its final bytes.
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}


			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.contentId == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.contentId);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}


			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.path == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.path);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}


			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.contentName == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.contentName);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}


			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.mimeType == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.mimeType);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}


			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.owner == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.owner);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}


			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.contentDescription == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.contentDescription);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}

			size = (size+3)&(~3);
			// The sequence count is always added, even for a null array, matching the 0 count
			// written in the other branch.
			size += 4;

			if (src.contentMetaData.applicationMetadaDataName != null) {
				int _loop_count = 0;
				while (_loop_count < src.contentMetaData.applicationMetadaDataName.length) {

					// Per-element alignment is repeated here to match the write loop, so each
					// element's size depends on where the previous one ended.
					size = (size+3)&(~3);
					size += 4;

					if (src.contentMetaData.applicationMetadaDataName[_loop_count] == null) {
						size += 1;
					} else {
						final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataName[_loop_count]);
						final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						final ByteBuffer tmp_out = ByteBuffer.allocate(64);
						int str_bytes = 0;

						while (true) {
							final CoderResult r = encoder.encode(str_cb, tmp_out, true);
							if (!r.isOverflow())
								encoder.flush(tmp_out);
							str_bytes += tmp_out.position();
							tmp_out.clear();
							if (!r.isOverflow())
								break;
						}

						size += str_bytes + 1;
					}

					_loop_count++;
				}
			}

			size = (size+3)&(~3);
			size += 4;

			if (src.contentMetaData.applicationMetadaDataValue != null) {
				int _loop_count = 0;
				while (_loop_count < src.contentMetaData.applicationMetadaDataValue.length) {

					size = (size+3)&(~3);
					size += 4;

					if (src.contentMetaData.applicationMetadaDataValue[_loop_count] == null) {
						size += 1;
					} else {
						final CharBuffer str_cb = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataValue[_loop_count]);
						final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						final ByteBuffer tmp_out = ByteBuffer.allocate(64);
						int str_bytes = 0;

						while (true) {
							final CoderResult r = encoder.encode(str_cb, tmp_out, true);
							if (!r.isOverflow())
								encoder.flush(tmp_out);
							str_bytes += tmp_out.position();
							tmp_out.clear();
							if (!r.isOverflow())
								break;
						}

						size += str_bytes + 1;
					}


					_loop_count++;
				}
			}

			size = (size+3)&(~3);
			size += 4;

			// Counts one byte per file byte, with no alignment inside the sequence.
			if (src.contentFile.contentFile != null) {
				int _loop_count = 0;
				while (_loop_count < src.contentFile.contentFile.length) {

					size++;

					_loop_count++;
				}
			}
		}

		// Adds the 4-byte header last, which works because the alignment above is measured from
		// the header's end. Example: a sample whose strings and arrays are all null totals 72. The
		// seven 5-byte strings start at 0, 8, ..., 48 and end at 53, the three counts sit at 56,
		// 60 and 64 and end at 68, and the header adds 4.
		size += 4;

		return size;
	}

	public int marshall_fixed_size()	{
		return 0;
	}

	/**
	 * Writes only fromUserName after the same header as marshall, giving the key form of the
	 * sample; size mode counts the same string plus the 4-byte header.
	 */
	public int marshall_key(final ByteBuffer out_stream, final ContentUploadRequest src) {
		int size = 0;
		int str_len;

		if (out_stream != null) {

			int offset = 0;

			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);

			out_stream.put((byte)0x00);
			out_stream.put((byte)0x01);
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x00);


			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
			final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos = out_stream.position(); 

			out_stream.putInt(0);
			encoder.encode(str_cb,out_stream, true);
			encoder.flush(out_stream);
			final int str_end_pos = out_stream.position();
			str_len = (str_end_pos - str_len_pos) - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;


			size = out_stream.position();
			return size;
		} else {

			// Same counting as marshall's first string. For fromUserName "ab" this gives 4+3=7,
			// and the header brings it to 11, the position the write branch returns.
			size = (size+3)&(~3);
			size += 4;

			if (src.fromUserName == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}

		}

		size += 4;

		return size;

	}

	/**
	 * Key-hash form: fromUserName alone, big-endian and with no header, so the size-mode result
	 * leaves out the 4 header bytes that marshall_key adds.
	 */
	public int marshall_key_hash(final ByteBuffer out_stream, final ContentUploadRequest src) {
		int size = 0;
		int str_len;

		if (out_stream != null) {

			int offset = 0;

			out_stream.clear();
			// Big-endian regardless of the little-endian order used by marshall and marshall_key;
			// unmarshall_key_hash reads with the same fixed order.
			out_stream.order(ByteOrder.BIG_ENDIAN);


			while((offset & 3) != 0) {
				offset++;
				out_stream.put((byte)0x00);
			}

			final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
			final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			final int str_len_pos = out_stream.position(); 

			out_stream.putInt(0);
			encoder.encode(str_cb,out_stream, true);
			encoder.flush(out_stream);
			final int str_end_pos = out_stream.position();
			str_len = (str_end_pos - str_len_pos) - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len+1);
			out_stream.position(str_end_pos);

			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1;


			size = out_stream.position();
			return size;
		} else {

			// Example: "ab" gives 7 here, and the write branch also ends at position 7, since no
			// header is written.
			size = (size+3)&(~3);
			size += 4;

			if (src.fromUserName == null) {
				size += 1;
			} else {
				final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
				final CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				final ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;

				while (true) {
					final CoderResult r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
					if (!r.isOverflow())
						break;
				}

				size += str_bytes + 1;
			}

		}

		return size;

	}

	public boolean key_must_hash() {
		return true;
	}	

	/**
	 * Decodes into t in the same field order as marshall, replacing contentMetaData and
	 * contentFile with new objects before filling them. A length that is negative or exceeds the
	 * remaining bytes raises BufferUnderflowException through checkedLength, leaving t holding the
	 * fields decoded so far. The result is 1 whether or not the body was decoded.
	 */
	public int unmarshall(final ContentUploadRequest t, final ByteBuffer data, final int s) {

		int offset = 0;
		int slen;
		// The first header byte is skipped, the second carries the encoding flags, and the final
		// two are skipped.
		data.get();

		final byte encoding = data.get();
		data.getShort();

		// Bit 0 selects byte order, so data written by marshall (flag value 1) reads back
		// little-endian.
		if ((encoding & 1) != 0) {
			data.order(ByteOrder.LITTLE_ENDIAN);
		} else {
			data.order(ByteOrder.BIG_ENDIAN);
		}

		// Only a flag byte with no bits set besides bit 0 is decoded; any other value returns 1
		// without touching t.
		if ((encoding & 0xFE) == 0) {

			// offset mirrors the writer's offset, so these skips land on the same pad bytes
			// marshall wrote.
			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			// The stored length includes the NUL, so 1 is subtracted; a stored 0 gives -1, which
			// checkedLength rejects. Example: a stored 3 reads 2 bytes of text and then skips the
			// NUL.
			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes[] = new byte[slen];
			data.get(sbytes,0,slen);
			// Skips the terminating NUL without checking its value.
			data.get();
			try {
				// The Java platform requires UTF-8 support, so the fallback to an empty string
				// isn't expected to run.
				t.fromUserName = new String(sbytes,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.fromUserName = new String(); }

			offset += 4 + slen + 1;

			// A fresh ContentMetaData is created for each decode, so nothing from t's previous
			// metadata survives.
			t.contentMetaData = new ContentMetaData();

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes1[] = new byte[slen];
			data.get(sbytes1,0,slen);
			data.get();
			try {
				t.contentMetaData.contentId = new String(sbytes1,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.contentMetaData.contentId = new String(); }

			offset += 4 + slen + 1;

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes2[] = new byte[slen];
			data.get(sbytes2,0,slen);
			data.get();
			try {
				t.contentMetaData.path = new String(sbytes2,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.contentMetaData.path = new String(); }

			offset += 4 + slen + 1;

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes3[] = new byte[slen];
			data.get(sbytes3,0,slen);
			data.get();
			try {
				t.contentMetaData.contentName = new String(sbytes3,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.contentMetaData.contentName = new String(); }

			offset += 4 + slen + 1;

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes4[] = new byte[slen];
			data.get(sbytes4,0,slen);
			data.get();
			try {
				t.contentMetaData.mimeType = new String(sbytes4,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.contentMetaData.mimeType = new String(); }

			offset += 4 + slen + 1;

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes5[] = new byte[slen];
			data.get(sbytes5,0,slen);
			data.get();
			try {
				t.contentMetaData.owner = new String(sbytes5,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.contentMetaData.owner = new String(); }

			offset += 4 + slen + 1;

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes6[] = new byte[slen];
			data.get(sbytes6,0,slen);
			data.get();
			try {
				t.contentMetaData.contentDescription = new String(sbytes6,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.contentMetaData.contentDescription = new String(); }

			offset += 4 + slen + 1;

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			offset += 4;
			int _loop_count = 0;
			// Each string element takes at least its 4-byte length, so a count larger than a
			// quarter of the remaining bytes is rejected before the array is allocated. Example:
			// with 10 bytes left, at most 2 is accepted.
			int _loop_item_count = checkedLength(data, data.getInt(), 4);
			t.contentMetaData.applicationMetadaDataName = new String[_loop_item_count];

			while (_loop_count < t.contentMetaData.applicationMetadaDataName.length) {

				while((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}

				slen = checkedLength(data, data.getInt() - 1, 1);	
				final byte sbytes7[] = new byte[slen];
				data.get(sbytes7,0,slen);
				data.get();
				try {
					t.contentMetaData.applicationMetadaDataName[_loop_count] = new String(sbytes7,"UTF-8");
				} catch(final UnsupportedEncodingException e) { t.contentMetaData.applicationMetadaDataName[_loop_count] = new String(); }

				offset += 4 + slen + 1;

				_loop_count++;
			}

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			offset += 4;
			_loop_count = 0;
			_loop_item_count = checkedLength(data, data.getInt(), 4);
			t.contentMetaData.applicationMetadaDataValue = new String[_loop_item_count];

			while (_loop_count < t.contentMetaData.applicationMetadaDataValue.length) {

				while((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}

				slen = checkedLength(data, data.getInt() - 1, 1);	
				final byte sbytes7[] = new byte[slen];
				data.get(sbytes7,0,slen);
				data.get();
				try {
					t.contentMetaData.applicationMetadaDataValue[_loop_count] = new String(sbytes7,"UTF-8");
				} catch(final UnsupportedEncodingException e) { t.contentMetaData.applicationMetadaDataValue[_loop_count] = new String(); }

				offset += 4 + slen + 1;

				_loop_count++;
			}

			// contentFile is likewise replaced before its byte array is read.
			t.contentFile = new ContentFile();

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			offset += 4;
			_loop_count = 0;
			// File bytes take one byte each, so the count may be as large as the number of
			// remaining bytes.
			_loop_item_count = checkedLength(data, data.getInt(), 1);
			t.contentFile.contentFile = new byte[_loop_item_count];

			while (_loop_count < t.contentFile.contentFile.length) {

				offset++;
				t.contentFile.contentFile[_loop_count] = data.get();

				_loop_count++;
			}

			// Reading stops after the file bytes; anything left in data is ignored.
			return 1;
		} else {

			return 1;
		}
	}

	/**
	 * Reads the key form written by marshall_key: the header, then fromUserName only. The other
	 * two members are reset to new empty objects rather than kept from a previous sample.
	 */
	public int unmarshall_key(final ContentUploadRequest t, final ByteBuffer data, final int s) {

		int offset = 0;
		int slen;
		data.get();

		final byte encoding = data.get();
		data.getShort();

		if ((encoding & 1) != 0) {
			data.order(ByteOrder.LITTLE_ENDIAN);
		} else {
			data.order(ByteOrder.BIG_ENDIAN);
		}

		if ((encoding & 0xFE) == 0) {

			while((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}

			slen = checkedLength(data, data.getInt() - 1, 1);	
			final byte sbytes[] = new byte[slen];
			data.get(sbytes,0,slen);
			data.get();
			try {
				t.fromUserName = new String(sbytes,"UTF-8");
			} catch(final UnsupportedEncodingException e) { t.fromUserName = new String(); }

			offset += 4 + slen + 1;

			t.contentMetaData = new ContentMetaData();
			t.contentFile = new ContentFile();

			return 1;
		} else 
			return 1;
	}

	/**
	 * Reads the headerless big-endian form written by marshall_key_hash; unlike the other readers
	 * it returns 0.
	 */
	public int unmarshall_key_hash(final ContentUploadRequest t, final ByteBuffer data, final int s) {

		int offset = 0;
		int slen;

		// The order is fixed here rather than read from a header, since marshall_key_hash writes
		// none.
		data.order(ByteOrder.BIG_ENDIAN);

		while((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}

		slen = checkedLength(data, data.getInt() - 1, 1);	
		final byte sbytes[] = new byte[slen];
		data.get(sbytes,0,slen);
		data.get();
		try {
			t.fromUserName = new String(sbytes,"UTF-8");
		} catch(final UnsupportedEncodingException e) { t.fromUserName = new String(); }

		offset += 4 + slen + 1;

		t.contentMetaData = new ContentMetaData();
		t.contentFile = new ContentFile();

		return 0;
	}


	/**
	 * Copies the fixed type description table into b when b is non-null and always returns its
	 * length, so a call with null reports the size needed before a second call fills a buffer.
	 */
	public int gen_typecode(final ByteBuffer b) {
		final byte[] bs = 
			{ 
				10, 0, 0, 0,
				76, 2, 0, 0,
				21, 0, 0, 0,
				67, 111, 110, 116,     /* "Cont" */
				101, 110, 116, 85,     /* "entU" */
				112, 108, 111, 97,     /* "ploa" */
				100, 82, 101, 113,     /* "dReq" */
				117, 101, 115, 116,    /* "uest" */
				0, 0, 0, 0,
				3, 0, 0, 0,
				38, 0, 0, 0,
				13, 0, 0, 0,
				102, 114, 111, 109,    /* "from" */
				85, 115, 101, 114,     /* "User" */
				78, 97, 109, 101,      /* "Name" */
				0, 0, -1, -1,
				1, 0, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				-102, 1, 0, 0,
				16, 0, 0, 0,
				99, 111, 110, 116,     /* "cont" */
				101, 110, 116, 77,     /* "entM" */
				101, 116, 97, 68,      /* "etaD" */
				97, 116, 97, 0,        /* "ata" */
				0, 0, -1, -1,
				0, 0, 0, 0,
				10, 0, 0, 0,
				118, 1, 0, 0,
				16, 0, 0, 0,
				67, 111, 110, 116,     /* "Cont" */
				101, 110, 116, 77,     /* "entM" */
				101, 116, 97, 68,      /* "etaD" */
				97, 116, 97, 0,        /* "ata" */
				8, 0, 0, 0,
				34, 0, 0, 0,
				10, 0, 0, 0,
				99, 111, 110, 116,     /* "cont" */
				101, 110, 116, 73,     /* "entI" */
				100, 0, 0, 0,          /* "d" */
				-1, -1, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				30, 0, 0, 0,
				5, 0, 0, 0,
				112, 97, 116, 104,     /* "path" */
				0, 0, -1, -1,
				0, 0, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				38, 0, 0, 0,
				12, 0, 0, 0,
				99, 111, 110, 116,     /* "cont" */
				101, 110, 116, 78,     /* "entN" */
				97, 109, 101, 0,       /* "ame" */
				0, 0, -1, -1,
				0, 0, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				34, 0, 0, 0,
				9, 0, 0, 0,
				109, 105, 109, 101,    /* "mime" */
				84, 121, 112, 101,     /* "Type" */
				0, 0, -1, -1,
				0, 0, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				30, 0, 0, 0,
				6, 0, 0, 0,
				111, 119, 110, 101,    /* "owne" */
				114, 0, 0, 0,          /* "r" */
				-1, -1, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				42, 0, 0, 0,
				19, 0, 0, 0,
				99, 111, 110, 116,     /* "cont" */
				101, 110, 116, 68,     /* "entD" */
				101, 115, 99, 114,     /* "escr" */
				105, 112, 116, 105,    /* "ipti" */
				111, 110, 0, 0,        /* "on" */
				-1, -1, 0, 0,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				62, 0, 0, 0,
				26, 0, 0, 0,
				97, 112, 112, 108,     /* "appl" */
				105, 99, 97, 116,      /* "icat" */
				105, 111, 110, 77,     /* "ionM" */
				101, 116, 97, 100,     /* "etad" */
				97, 68, 97, 116,       /* "aDat" */
				97, 78, 97, 109,       /* "aNam" */
				101, 0, 0, 0,          /* "e" */
				-1, -1, 0, 0,
				14, 0, 0, 0,
				18, 0, 0, 0,
				-1, -1, -1, -1,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				62, 0, 0, 0,
				27, 0, 0, 0,
				97, 112, 112, 108,     /* "appl" */
				105, 99, 97, 116,      /* "icat" */
				105, 111, 110, 77,     /* "ionM" */
				101, 116, 97, 100,     /* "etad" */
				97, 68, 97, 116,       /* "aDat" */
				97, 86, 97, 108,       /* "aVal" */
				117, 101, 0, 0,        /* "ue" */
				-1, -1, 0, 0,
				14, 0, 0, 0,
				18, 0, 0, 0,
				-1, -1, -1, -1,
				13, 0, 0, 0,
				6, 0, 0, 0,
				-1, -1, -1, -1,
				100, 0, 0, 0,
				12, 0, 0, 0,
				99, 111, 110, 116,     /* "cont" */
				101, 110, 116, 70,     /* "entF" */
				105, 108, 101, 0,      /* "ile" */
				0, 0, -1, -1,
				0, 0, 0, 0,
				10, 0, 0, 0,
				68, 0, 0, 0,
				12, 0, 0, 0,
				67, 111, 110, 116,     /* "Cont" */
				101, 110, 116, 70,     /* "entF" */
				105, 108, 101, 0,      /* "ile" */
				1, 0, 0, 0,
				44, 0, 0, 0,
				12, 0, 0, 0,
				99, 111, 110, 116,     /* "cont" */
				101, 110, 116, 70,     /* "entF" */
				105, 108, 101, 0,      /* "ile" */
				0, 0, -1, -1,
				0, 0, 0, 0,
				14, 0, 0, 0,
				12, 0, 0, 0,
				-1, -1, -1, -1,
				9, 0, 0, 0,
				0, 0
			};
		// b.put throws BufferOverflowException if b has fewer bytes remaining than the table
		// holds.
		if (b != null)
			b.put(bs, 0, bs.length);

		return bs.length;
	}

	public int get_typecode_enc()		 			{ return 1; }
	public int get_encoding()		 				{ return 0; }
	public int get_decoding()		 				{ return 0; }
	public boolean has_key()		 				{ return true; }
	/**
	 * alloc, clear and copy delegate to ContentUploadRequest; destroy does nothing, leaving
	 * disposal to garbage collection.
	 */
	public ContentUploadRequest alloc()		 			{ return new ContentUploadRequest(); }
	public void clear(final ContentUploadRequest instance) 	 			{ instance.clear(); }
	public void destroy(final ContentUploadRequest instance) 	 			{ }
	public void copy(final ContentUploadRequest to, final ContentUploadRequest from) 		{ to.copy(from); }
	/**
	 * Field lookup by name is not offered; every name returns false.
	 */
	public boolean get_field(final String fieldname, final CoreDX_FieldDef fdef)	{ return false; }
	/**
	 * Native handle set by the constructor; it holds 0 only until the constructor body runs.
	 */
	private long cTypeSupport = 0;

	/**
	 * Accepts a decoded length only if 0 <= length <= remaining / minBytesPerItem and throws
	 * BufferUnderflowException otherwise. Dividing, instead of multiplying length by
	 * minBytesPerItem, keeps the check from overflowing int for large counts. Example: with 9
	 * bytes remaining and minBytesPerItem 4, integer division allows up to 2.
	 */
	private static int checkedLength(final ByteBuffer data, final int length, final int minBytesPerItem) {
		if (length < 0 || length > data.remaining() / minBytesPerItem)
			throw new BufferUnderflowException();
		return length;
	}


}
