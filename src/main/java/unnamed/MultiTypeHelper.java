/*
 * Groups unrelated strategy implementations in one class. Each instance stores an integer kind,
 * and only some methods read it: serializeToEntry switches on 22, toKeyTemplate on 26, parseKey on
 * 25 and toString on 8, while the other methods ignore it. The strategies cover horizontal layout
 * offsets, byte-range copying, placement forwarding, a search for active modifier nodes, Tink key
 * and parameter (de)serialization, message digest lookup and a fixed block size. Two static
 * helpers stand apart: one asks a binder-backed factory for a bitmap descriptor, and the other
 * builds a ride-progress notification as RemoteViews with a hand-drawn progress bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.RemoteViews;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Map;

public final class MultiTypeHelper implements HorizontalArrangement, ByteRangeCopier, NodeCondition, FixedBlockSize, PlacementHandler, KeySerializer, KeyParser, ParametersParser, ParametersSerializer, PrimitiveConstructor, EngineFactory {
   /**
    * Chooses the branch in the switch-based methods. A value that matches no case label falls
    * through to that switch's default branch.
    */
   public final int kind;
   /**
    * The shared instances use kinds 0, 1, 3, 4 and 6. None of these matches a case label or the
    * toString check, so they all take the default behaviour.
    */
   public static final MultiTypeHelper ZERO_TYPE = new MultiTypeHelper(0);
   public static final MultiTypeHelper ONE_TYPE = new MultiTypeHelper(1);
   public static final ContextFactory CONTEXT_FACTORY = new ContextFactory();
   public static final MultiTypeHelper THREE_TYPE = new MultiTypeHelper(3);
   public static final MultiTypeHelper FOUR_TYPE = new MultiTypeHelper(4);
   public static final MultiTypeHelper SIX_TYPE = new MultiTypeHelper(6);

   public MultiTypeHelper(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public Object stringify(Object item) {
      return item.toString();
   }

   /**
    * Only kind 8 returns a fixed label. Every other kind falls back to Object's identity-based
    * string.
    */
   @Override
   public String toString() {
      return this.kind == 8 ? "Arrangement#Start" : super.toString();
   }

   /**
    * Needs RuntimeGlobals.bitmapDescriptorFactory to be set first; checkNotNull rejects it when it
    * is not. A RemoteException is handed to throwRuntimeWrapped.
    */
   public static BitmapDescriptor toBitmapDescriptor(DescriptorConfig markerOptions) {
      try {
         BitmapDescriptorFactoryDelegate markerImpl = RuntimeGlobals.bitmapDescriptorFactory;
         ValidationUtils.checkNotNull(markerImpl, "IBitmapDescriptorFactory is not initialized");
         // The cast requires the registered delegate to be the proxy implementation. Any other
         // implementation fails with ClassCastException.
         BinderProxy proxy = (BitmapDescriptorFactoryProxy) markerImpl;
         Parcel markerParcel = proxy.obtainRequest();
         ParcelWriter.writeParcelable(markerParcel, markerOptions);
         Parcel reply = proxy.transact(markerParcel, 8);
         // The binder is read before the reply parcel is recycled, because a recycled parcel must
         // not be read again.
         ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
         reply.recycle();
         BitmapDescriptor descriptor = new BitmapDescriptor(wrapper);
         return descriptor;
      } catch (RemoteException e) {
         ThrowHelpers.throwRuntimeWrapped(e);
         // This null is returned only if throwRuntimeWrapped returns normally.
         return null;
      }
   }

   /**
    * For kind 22 the key must be a LegacyProtoKey. Its serialization passes the access check, the
    * registered Aead key manager builds a primitive from the serialized value, and that primitive
    * is paired with the output prefix derived from the prefix type and id requirement. Every other
    * kind hands the key to PrimitiveFactory as a SupportedKey.
    */
   @Override
   public Object serializeToEntry(CryptoKey key) throws GeneralSecurityException {
      switch (this.kind) {
         case 22:
            LegacyProtoKey legacyKey = (LegacyProtoKey) key;
            KeyAccess access = KeyAccess.TOKEN;
            ProtoKeySerialization serializedKey = legacyKey.serialization;
            // The access check runs before the key value is handed to the key manager.
            LegacyProtoKey.checkAccess(serializedKey, access);
            Aead aead = (Aead) KeyManagerRegistry.GLOBAL.getKeyManager(Aead.class, serializedKey.typeUrl).getPrimitive(serializedKey.value);
            byte[] prefix = OutputPrefixUtil.getOutputPrefix(serializedKey.outputPrefixType, serializedKey.idRequirement).toByteArray();
            return new LegacyFullAead(aead, prefix);
         default:
            return PrimitiveFactory.create((SupportedKey) key);
      }
   }

   @Override
   public boolean acceptsAll(PlacementTarget intrinsicSize) {
      return true;
   }

   /**
    * Forwards all four values, in their given order, to alignment.place and adds nothing of its
    * own.
    */
   @Override
   public void writeTo(PlacementTarget alignment, long size, PlacementLayer zIndex, int remainingBytes, boolean yOffsetToCenter) {
      alignment.place(size, zIndex, remainingBytes, yOffsetToCenter);
   }

   /**
    * Writes into direction the start offset of each item whose size is in sizes. The items are
    * packed against one edge of a span that is positions wide, and the LayoutDirection passed as
    * offsets picks the edge.
    */
   @Override
   public void computeOffsets(Density width, int positions, int[] sizes, LayoutDirection offsets, int[] direction) {
      // Left to right, each item starts where the earlier ones end, so sizes {10, 20, 30} give
      // offsets {0, 10, 30}.
      if(offsets == LayoutDirection.Ltr) {
         int totalSize = 0;
         int sizesSize = sizes.length;
         int index = 0;

         int i;
         for(i = 0; index < sizesSize; ++index) {
            int size = sizes[index];
            direction[i] = totalSize;
            totalSize += size;
            ++i;
         }
      } else {
         int i = 0;
         int sizesSize = sizes.length;

         int next;
         int index;
         // This first pass only sums all sizes into i, which the next step needs in order to place
         // the group.
         for(index = 0; index < sizesSize; i = next) {
            next = i + sizes[index];
            ++index;
         }

         // Right-to-left: the items end at the far edge of the available space.
         int position = positions - i;

         // The walk starts from the last item so that it lands leftmost. With positions 100 and
         // sizes {10, 20, 30}, position starts at 40 and the offsets come out as {90, 70, 40}. A
         // total larger than positions yields negative offsets.
         for(int j = sizes.length - 1; 0 <= j; --j) {
            int size = sizes[j];
            direction[j] = position;
            position += size;
         }
      }

   }

   /**
    * Copies size bytes starting at start. Arrays.copyOfRange pads with zeros when start + size
    * runs past the array, and it throws when start is negative, when start is past the end, or
    * when size is negative.
    */
   @Override
   public byte[] copyRange(byte[] bytes, int start, int size) {
      return Arrays.copyOfRange(bytes, start, size + start);
   }

   /**
    * Accepts only the KMS AEAD type URL. The template's content is parsed as a KmsAeadKeyFormat
    * proto to get the key URI, and the extra slot is read as the output prefix type.
    */
   @Override
   public KeyParameters parseParameters(SerializedRecord keyTemplate) throws GeneralSecurityException {
      String typeUrl = (String)keyTemplate.primary;
      if(typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
         KmsAeadKeyFormatProto format;
         try {
            format = KmsAeadKeyFormatProto.parseFrom((ProtoBytes)keyTemplate.content, ExtensionRegistry.EMPTY);
         } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
         }

         String keyUri = format.getKeyUri();
         OutputPrefixType variant = (OutputPrefixType)keyTemplate.extra;
         KmsAeadVariant kmsVariant;
         // TINK maps to the TINK variant and RAW maps to NO_PREFIX. Any other prefix type is
         // rejected.
         if(variant == OutputPrefixType.TINK) {
            kmsVariant = KmsAeadVariant.TINK;
         } else {
            if(variant != OutputPrefixType.RAW) {
               throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + variant);
            }

            kmsVariant = KmsAeadVariant.NO_PREFIX;
         }

         return new LegacyKmsAeadParameters(keyUri, kmsVariant);
      } else {
         ArgumentErrors.throwIllegalArgument(StringUtils.concat("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ", typeUrl));
         return null;
      }
   }

   /**
    * Kind 26 builds a ChaCha20Poly1305 template, and every other kind treats the parameters as
    * XChaCha20Poly1305. Both templates carry the default key format proto, so the only part taken
    * from the parameters is the variant, mapped to an output prefix type.
    */
   @Override
   public SerializedRecord toKeyTemplate(KeyParameters parameters) throws GeneralSecurityException {

      switch(this.kind) {
      case 26:
         ChaCha20Poly1305Parameters chaChaParameters = (ChaCha20Poly1305Parameters)parameters;
         OutputPrefixType chaChaPrefixType = ChaCha20Poly1305ProtoSerialization.toOutputPrefixType(chaChaParameters.variant);
         SerializedRecord chaChaTemplate = SerializedRecord.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaCha20Poly1305KeyFormatProto.getDefaultInstance().toByteString(), chaChaPrefixType);

         return chaChaTemplate;
      default:
         XChaCha20Poly1305Parameters xChaChaParameters = (XChaCha20Poly1305Parameters)parameters;
         OutputPrefixType xChaChaPrefixType = XChaCha20Poly1305ProtoSerialization.toOutputPrefixType(xChaChaParameters.variant);
         SerializedRecord xChaChaTemplate = SerializedRecord.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", XChaCha20Poly1305KeyFormatProto.getDefaultInstance().toByteString(), xChaChaPrefixType);

         return xChaChaTemplate;
      }
   }


   /**
    * Builds a compact or an expanded ride notification. The compact layout gets only its title and
    * subtitle. The expanded layout also fills the origin and detail rows, a progress bitmap with a
    * vehicle icon, an accessibility description for that bitmap and a call-to-action text. Bit
    * 0x200 of signatureMask alone picks the expanded layout. For example, a mask of 0x220 gives
    * the expanded layout with the origin row hidden.
    */
   public static RemoteViews buildRideNotification(
      Context context,
      String title,
      String originAddressText,
      String destinationAddressText,
      String routeTitle,
      Double progress,
      String coarseVehicleType,
      int signatureMask
   ) {
      // Bits of signatureMask select default values for the optional arguments.
      String detailText = "";
      // When bit 0x20 is set, destinationAddressText is replaced by blank text. This value later
      // fills the origin row.
      String secondaryText;
      if ((signatureMask & 0x20) != 0) {
         secondaryText = "";
      } else {
         secondaryText = destinationAddressText;
      }
      // detailText takes routeTitle only when bit 0x40 is clear. Otherwise it stays blank and its
      // row is hidden.
      if ((signatureMask & 0x40) == 0) {
         detailText = routeTitle;
      }
      Double progressValue;
      if ((signatureMask & 0x80) != 0) {
         progressValue = null;
      } else {
         progressValue = progress;
      }
      // Bit 0x100 forces the car icon whatever coarseVehicleType holds.
      String vehicleType = (signatureMask & 0x100) != 0 ? "car" : coarseVehicleType;
      boolean expanded = (signatureMask & 0x200) != 0;
      int layoutResId = expanded ? R.layout.ride_notification_expanded : R.layout.ride_notification_compact;

      RemoteViews rv = new RemoteViews(context.getPackageName(), layoutResId);

      // The title view always gets this fixed text. The title argument serves only as the subtitle
      // fallback.
      rv.setTextViewText(R.id.ride_notification_title, Texts.truncate(100, "Corrida em andamento"));

      // The subtitle shows originAddressText after a "Destino: " label when that text is not
      // blank. Otherwise it shows the title argument passed through truncate with a limit of 300.
      boolean hasDestination = !Texts.isBlank(originAddressText);
      String subtitleText;
      if (hasDestination) {
         subtitleText = "Destino: ".concat(Texts.truncate(100, originAddressText));
      } else {
         subtitleText = Texts.truncate(300, title);
      }
      rv.setTextViewText(R.id.ride_notification_subtitle, subtitleText);

      // Everything in this block applies only to the expanded layout. The compact layout returns
      // with just its title and subtitle set.
      if (expanded) {
         rv.setInt(R.id.ride_notification_subtitle, "setMaxLines", 2);

         // Blank text hides its row.
         rv.setViewVisibility(R.id.ride_notification_origin, !Texts.isBlank(secondaryText) ? View.VISIBLE : View.GONE);
         rv.setTextViewText(R.id.ride_notification_origin, Texts.truncate(100, secondaryText));

         rv.setViewVisibility(R.id.ride_notification_detail, !Texts.isBlank(detailText) ? View.VISIBLE : View.GONE);
         rv.setTextViewText(R.id.ride_notification_detail, Texts.truncate(120, detailText));

         // The progress container is shown even when progress is unknown. In that case the bitmap
         // holds only the grey track, the start marker and the pin.
         rv.setViewVisibility(R.id.ride_notification_progress_container, View.VISIBLE);

         // The bitmap is 800 by 88 pixels. The track runs from x 20 to x 770 at y 51, and the pin
         // is centred at x 780 past the end of the track.
         int w = 800;
         int h = 88;
         Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

         Canvas canvas = new Canvas(bitmap);
         Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
         float startX = 20f;
         float endX = 770f;
         float centerY = 51f;
         int inactiveColor = Color.rgb(225, 225, 225);
         int activeColor = Color.rgb(255, 190, 0);

         paint.setStrokeWidth(7f);
         paint.setStrokeCap(Paint.Cap.ROUND);
         paint.setColor(inactiveColor);
         canvas.drawLine(startX, centerY, endX, centerY, paint);

         // Null, NaN and infinite values all count as no progress. The fraction then stays 0, and
         // both the coloured segment and the vehicle icon are skipped.
         boolean hasValidProgress = progressValue != null && !Double.isNaN(progressValue) && !Double.isInfinite(progressValue);
         float progressFraction = 0f;
         float progressX;
         if (hasValidProgress) {
            progressFraction = (float) Ranges.clampDouble(progressValue, 0.0, 1.0);
         }
         // For example, progress 0.4 gives progressX = 20 + 0.4 × 750 = 320. The value passes
         // through clampDouble with bounds 0 and 1 first, so an input of 1.5 ends the segment at
         // 770.
         progressX = startX + progressFraction * (endX - startX);

         if (hasValidProgress) {
            paint.setColor(activeColor);
            canvas.drawLine(startX, centerY, progressX, centerY, paint);
         } 

         // The white fill is drawn before the ring so that the active-colour ring stays visible on
         // top of it.
         paint.setStyle(Paint.Style.FILL);
         paint.setColor(Color.WHITE);
         canvas.drawCircle(startX, centerY, 14f, paint);

         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(5f);
         paint.setColor(activeColor);
         canvas.drawCircle(startX, centerY, 14f, paint);

         // Destination pin at the end of the track.
         paint.setStyle(Paint.Style.FILL);
         // Three cubic curves trace a teardrop. Its tip sits at y 49, just above the track line,
         // and its rounded head rises to about y 0. A dark dot is drawn inside the head
         // afterwards.
         Path pinPath = new Path();
         float pinCenterX = w - 20f;
         pinPath.moveTo(pinCenterX, 49f);

         pinPath.cubicTo(
            pinCenterX - 11f,
            32f,
            pinCenterX - 23f,
            22f,
            pinCenterX - 18f,
            12f
         );
         pinPath.cubicTo(
            pinCenterX - 10f,
            -4f,
            pinCenterX + 14f,
            -4f,
            pinCenterX + 20f,
            12f
         );
         pinPath.cubicTo(
            pinCenterX + 24f,
            23f,
            pinCenterX + 10f,
            36f,
            pinCenterX,
            49f
         );
         pinPath.close();

         paint.setColor(activeColor);
         canvas.drawPath(pinPath, paint);
         paint.setColor(Color.rgb(70, 55, 10));
         canvas.drawCircle(pinCenterX, 15f, 4f, paint);

         if (hasValidProgress) {
            float iconY = 48f;
            // The icon follows the progress point but is held between 50 and 730, so the icon,
            // about 75 pixels wide, stays inside the bitmap. Progress 0.4 puts it at 320, and
            // progress 0.01 gives 27.5, which is raised to 50.
            float iconX = Ranges.clampFloat(progressFraction * 750f + 20f, 50f, 730f);
            // Translating lets each icon be drawn around the origin. restore undoes the shift
            // before the bitmap is handed to the view.
            canvas.save();
            canvas.translate(iconX, iconY);
            paint.setColor(Color.rgb(16, 17, 20));
            paint.setStrokeWidth(4f);

            // Only these four vehicle types get the motorcycle outline. Every other value,
            // including the forced "car", gets the car shape.
            boolean isMotorcycle = Ranges.setOf(new String[]{"motorcycle", "mototaxi", "delivery", "moto"}).contains(vehicleType);

            if (isMotorcycle) {
               paint.setStyle(Paint.Style.STROKE);
               canvas.drawCircle(-20f, 4f, 11f, paint);
               canvas.drawCircle(20f, 4f, 11f, paint);
               canvas.drawLine(-20f, 4f, -7f, -16f, paint);
               canvas.drawLine(-7f, -16f, 20f, 4f, paint);
               canvas.drawLine(-7f, -16f, 7f, 4f, paint);
               canvas.drawLine(7f, 4f, -20f, 4f, paint);
               canvas.drawLine(20f, 4f, 11f, -25f, paint);
               canvas.drawLine(11f, -25f, 22f, -25f, paint);

               paint.setColor(activeColor);
               paint.setStrokeWidth(9f);
               canvas.drawLine(-12f, -15f, 5f, -15f, paint);
            } else {
               // The car body is filled in the active colour, and the same path is then stroked in
               // dark to outline it.
               paint.setStyle(Paint.Style.FILL);

               paint.setColor(activeColor);
               Path carPath = new Path();
               carPath.moveTo(-37f, 3f);
               carPath.lineTo(-35f, -15f);
               carPath.lineTo(-22f, -18f);
               carPath.lineTo(-13f, -33f);
               carPath.lineTo(13f, -33f);
               carPath.lineTo(25f, -17f);
               carPath.lineTo(36f, -13f);
               carPath.lineTo(38f, 3f);
               carPath.close();

               canvas.drawPath(carPath, paint);

               paint.setColor(Color.rgb(16, 17, 20));
               paint.setStyle(Paint.Style.STROKE);
               canvas.drawPath(carPath, paint);

               paint.setStyle(Paint.Style.FILL);
               paint.setColor(Color.rgb(219, 235, 246));
               canvas.drawRect(new RectF(-10f, -29f, 1f, -18f), paint);
               canvas.drawRect(new RectF(5f, -29f, 13f, -18f), paint);

               paint.setColor(Color.rgb(16, 17, 20));
               canvas.drawCircle(-23f, 4f, 9f, paint);
               canvas.drawCircle(23f, 4f, 9f, paint);

               paint.setColor(Color.WHITE);
               canvas.drawCircle(-23f, 4f, 4f, paint);
               canvas.drawCircle(23f, 4f, 4f, paint);
            }
            canvas.restore();
         }

         rv.setImageViewBitmap(R.id.ride_notification_progress, bitmap);

         String contentDescription;
         if (hasValidProgress) {
            // The percentage is rounded down, so progress 0.456 reads as 45%.
            int percentage = (int)(Ranges.clampDouble(progressValue.doubleValue(), 0.0, 1.0) * 100.0);
            contentDescription = Formats.concatInt(percentage, "Percurso estimado: ", "%");
         } else {
            contentDescription = "Percurso aguardando localização atualizada";
         }

         rv.setContentDescription(R.id.ride_notification_progress, contentDescription);

         String cta = "Toque para acompanhar";
         rv.setTextViewText(R.id.ride_notification_cta, cta);
      }

      return rv;
   }


   /**
    * Kind 25 parses an AES-EAX key, and every other kind parses an HPKE public key. Each branch
    * checks the type URL, rejects protos whose version is not 0, and turns a proto parse failure
    * into a call to throwGeneralSecurity. parsedKey stays null only if one of the throw helpers
    * returns.
    */
   @Override
   public CryptoKey parseKey(ProtoKeySerialization keyTemplate) throws GeneralSecurityException {
      CryptoKey parsedKey = null;

      switch(this.kind) {
      case 25:
         if(keyTemplate.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            try {
               AesEaxKeyProto aesEaxKey = AesEaxKeyProto.parseFrom(keyTemplate.value, ExtensionRegistry.EMPTY);
               if(aesEaxKey.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               AesEaxParametersBuilder parametersBuilder = AesEaxParameters.builder();
               // The key size is the byte length of the stored key value, so a 32-byte value
               // yields parameters for 32-byte keys.
               parametersBuilder.setKeySizeBytes(aesEaxKey.getKeyValue().size());
               parametersBuilder.setIvSizeBytes(aesEaxKey.getParams().getIvSize());
               parametersBuilder.setDefaultTagSize();
               parametersBuilder.variant = ValidationUtils.toAesEaxVariant(keyTemplate.outputPrefixType);
               AesEaxParameters parameters = parametersBuilder.build();
               // SerializedRecord serves here as the key builder. content holds the parameters,
               // primary holds the secret key bytes and extra holds the id requirement before
               // build is called.
               SerializedRecord keyBuilder = new SerializedRecord(8);
               keyBuilder.primary = null;
               keyBuilder.extra = null;
               keyBuilder.content = parameters;
               byte[] keyBytes = aesEaxKey.getKeyValue().toByteArray();
               keyBuilder.primary = new SecretBytes(Bytes.copyFrom(keyBytes), 28);
               keyBuilder.extra = keyTemplate.idRequirement;
               parsedKey = keyBuilder.build();
            } catch (InvalidProtoException e) {
               ThrowHelpers.throwGeneralSecurity("Parsing AesEaxKey failed");
            }
         } else {
            ArgumentErrors.throwIllegalArgument("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
         }
         return parsedKey;
      default:
         String typeUrl = keyTemplate.typeUrl;
         if(typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
            try {
               HpkePublicKeyProto publicKey = HpkePublicKeyProto.parseFrom(keyTemplate.value, ExtensionRegistry.EMPTY);
               if(publicKey.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               // The parameters come from the prefix type and the proto's params. The raw public
               // key bytes are then encoded according to the KEM id before the key is created.
               HpkeParameters parameters = HpkeProtoConversions.toParameters(keyTemplate.outputPrefixType, publicKey.getParams());
               parsedKey = HpkePublicKey.create(parameters, HpkeProtoConversions.encodePublicKey(parameters.kemId, publicKey.getPublicKey().toByteArray()), keyTemplate.idRequirement);
            } catch (InvalidProtoException e) {
               ThrowHelpers.throwGeneralSecurity("Parsing HpkePublicKey failed");
            }
         } else {
            ArgumentErrors.throwIllegalArgument(StringUtils.concat("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: ", typeUrl));
         }
         return parsedKey;
      }
   }

	   /**
	    * A null provider uses the default provider lookup. Otherwise p itself must offer the
	    * algorithm, or NoSuchAlgorithmException is thrown.
	    */
	   @Override
	   public Object getMessageDigest(String algorithm, Provider p) throws NoSuchAlgorithmException {
	      return p == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, p);
	   }

	   /**
	    * Every kind returns the same value.
	    */
	   @Override
	   public int getBlockSize() {
	      return 16;
	   }

	   /**
	    * Ignores kind and treats every key as AES-SIV. The raw key bytes go into an
	    * AesSivKeyProto, which is serialized and tagged with the AES-SIV type URL, the SYMMETRIC
	    * material type, the output prefix mapped from the key's variant, and the key's id
	    * requirement.
	    */
	   @Override
	   public ProtoKeySerialization serializeKey(CryptoKey key) throws GeneralSecurityException {
	      AesSivKey aesSivKey = (AesSivKey)key;
	      ProtoBuilder aesSivKeyFormat = AesSivKeyProto.newBuilder();
	      byte[] keyValue = ((Bytes)aesSivKey.keyBytes.bytes).toByteArray();
	      LiteralProtoBytes keyValueBytes = ProtoBytes.copyFrom(keyValue, 0, keyValue.length);
	      aesSivKeyFormat.copyOnWrite();
	      AesSivKeyProto.setKeyValue((AesSivKeyProto)aesSivKeyFormat.instance, keyValueBytes);
	      LiteralProtoBytes serializedKeyFormat = ((AesSivKeyProto)aesSivKeyFormat.build()).toByteString();
	      KeyConstant identifier = KeyConstant.SYMMETRIC;
	      KeyConstant variant = aesSivKey.parameters.variant;
	      Map identifiers = AesSivProtoSerialization.VARIANT_TO_OUTPUT_PREFIX;
	      // A variant with no entry in the map is rejected instead of being serialized.
	      if (!identifiers.containsKey(variant)) {
	         throw new GeneralSecurityException("Unable to serialize variant: " + variant);
	      } else {
	         OutputPrefixType outputPrefix = (OutputPrefixType)identifiers.get(variant);
	         return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesSivKey", serializedKeyFormat, identifier, outputPrefix, aesSivKey.idRequirement);
	      }
	   }

   /**
    * Returns true as soon as any ActivatableNode reached from node reports itself active. A
    * delegating node whose kindSet has bit 16 set is expanded into its delegate chain, and only
    * children that carry that bit are kept. The walk returns false once pop gives back null.
    */
   @Override
   public boolean hasActiveChild(ModifierNode node) {
      NodeVector set = null;

      // Depth-first walk over delegating nodes; extra branches are parked in the vector.
      while(true) {
         // count is reset for each node visited and tallies that node's children that carry bit
         // 16.
         int count = 0;
         if(node == null) {
            return false;
         }

         // An inactive ActivatableNode is not searched further, even if it also delegates.
         if(node instanceof ActivatableNode) {
            if(((ActivatableNode)node).isActive()) {
               return true;
            }
         } else if((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
            for(ModifierNode child = ((DelegatingNode)node).delegate; child != null; child = child.child) {
               if((child.kindSet & 16) != 0) {
                  ++count;
                  // The first matching child is held in node. Only a second match moves both into
                  // the vector, so chains with one child each never allocate.
                  if(count == 1) {
                     node = child;
                  } else {
                     if(set == null) {
                        set = new NodeVector(new ModifierNode[16]);
                     }

                     // node becomes null after its first move into the vector, so the first child
                     // is pushed only once.
                     if(node != null) {
                        set.add(node);
                        node = null;
                     }

                     set.add(child);
                  }
               }
            }

            // A count of 1 means node already points at the single child. With zero or several
            // matching children, the next node comes from the vector.
            if(count == 1) {
               continue;
            }
         }

         node = NodeVectors.pop(set);
      }
   }
}
